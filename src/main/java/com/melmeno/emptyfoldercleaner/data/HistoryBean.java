/*
 * Value object for one clean, stored by HistoryDao and passed between screens as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order (id, count, content, time), or a record
 * read back gets its values shifted into the wrong fields.
 */
package com.melmeno.emptyfoldercleaner.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The record of one clean: how many folders it deleted, its log and when it ran. The id is null
 * until the record is stored.
 */
public class HistoryBean implements Parcelable {

    /**
     * Boxed so it can be null; queryAll fills it from _id, and insert does not read it.
     */
    private Long id;
    private int count;
    private String content;
    private long time;

    public HistoryBean(Long id, int count, String content, long time) {
        this.id = id;
        this.count = count;
        this.content = content;
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue rather than writeLong, so that a null id survives the round trip.
        dest.writeValue(id);
        dest.writeInt(count);
        dest.writeString(content);
        dest.writeLong(time);
    }

    public static final Creator<HistoryBean> CREATOR = new Creator<HistoryBean>() {
        @Override
        public HistoryBean createFromParcel(Parcel source) {
            // readValue returns null for a null id; the three reads after it follow the order of
            // writeToParcel.
            return new HistoryBean((Long) source.readValue(Long.class.getClassLoader()),
                    source.readInt(), source.readString(), source.readLong());
        }

        @Override
        public HistoryBean[] newArray(int size) {
            return new HistoryBean[size];
        }
    };
}
