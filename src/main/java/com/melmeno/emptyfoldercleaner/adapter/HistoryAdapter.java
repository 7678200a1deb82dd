/*
 * Binds saved cleaning records to RecyclerView rows, showing each record's deleted count and time
 * and opening its detail screen on tap. The constructor stores the given list reference as is, and
 * a null list shows as empty.
 */
package com.melmeno.emptyfoldercleaner.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.R;
import com.melmeno.emptyfoldercleaner.util.Navigator;
import com.melmeno.emptyfoldercleaner.data.HistoryBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HistoryBean> historyList;

    public HistoryAdapter(Context context, List<HistoryBean> historyList) {
        this.context = context;
        this.historyList = historyList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        // Final so that the click listener below captures this row's record; rebinding a recycled
        // row replaces the listener.
        final HistoryBean bean = historyList.get(position);
        historyViewHolder.countView.setText(bean.getCount() + " items deleted");
        // A new formatter on each bind, giving year-month-day and 24-hour time with seconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        historyViewHolder.timeView.setText(sdf.format(bean.getTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.openHistoryDetail(context, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe, because the list is taken as given in the constructor.
        return historyList == null ? 0 : historyList.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView countView;
        public TextView timeView;

        /**
         * Looks up both text views once per inflated row, so binding does not search the layout
         * again.
         */
        public HistoryViewHolder(View itemView) {
            super(itemView);
            countView = itemView.findViewById(R.id.tv_clean_count);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
