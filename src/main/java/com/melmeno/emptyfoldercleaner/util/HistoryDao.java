/*
 * SQLite store for HistoryBean records, in one table of history.db. insert writes count, content
 * and time, and lets SQLite assign _id. queryAll reads every row back in _id order, which is
 * insert order, and fills in each bean's id. The database file is opened by the first call to
 * either method.
 */
package com.melmeno.emptyfoldercleaner.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melmeno.emptyfoldercleaner.data.HistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the records of past cleans in SQLite.
 */
public class HistoryDao extends SQLiteOpenHelper {

    private static final String TABLE = "history";

    public HistoryDao(Context context) {
        // Version 1; raising this number calls onUpgrade, which here changes nothing.
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, ids only grow and are never reused, so sorting by _id gives insert
        // order.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " count INTEGER NOT NULL, content TEXT, time INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(HistoryBean history) {
        ContentValues values = new ContentValues();
        values.put("count", history.getCount());
        values.put("content", history.getContent());
        values.put("time", history.getTime());
        // Returns the new row's _id, or -1 if the insert fails; the bean passed in is not given
        // the id.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    public List<HistoryBean> queryAll() {
        List<HistoryBean> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE,
                new String[]{"_id", "count", "content", "time"}, null, null, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                // An empty table gives an empty list, not null.
                list.add(new HistoryBean(cursor.getLong(0), cursor.getInt(1), cursor.getString(2),
                        cursor.getLong(3)));
            }
        } finally {
            // Closed in finally, so a read that throws still releases the cursor.
            cursor.close();
        }
        return list;
    }
}
