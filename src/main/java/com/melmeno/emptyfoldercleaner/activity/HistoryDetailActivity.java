package com.melmeno.emptyfoldercleaner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.melmeno.emptyfoldercleaner.R;
import com.melmeno.emptyfoldercleaner.activity.base.BaseActivity;
import com.melmeno.emptyfoldercleaner.databinding.ClearLogBinding;
import com.melmeno.emptyfoldercleaner.data.HistoryBean;

import java.text.SimpleDateFormat;

/**
 * 历史记录详情页
 */

public class HistoryDetailActivity extends BaseActivity<ClearLogBinding> {

    private HistoryBean history;

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.history);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_detail;
    }

    @Override
    protected void bindListeners() {
        Intent intent = getIntent();
        // The record arrives as a Parcelable extra under "history". It must be read before
        // showHistory runs, which shows nothing if the record is missing.
        history = intent.getParcelableExtra("history");
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {

        showHistory();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The ad container is made visible again on every resume.
        binding.cvAdContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Fills in the deleted count, the time and the log of the record.
     */
    public void showHistory() {
        if (history != null) {
            binding.tvTotalDeleted.setText(history.getCount() + " items deleted");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            binding.tvTime.setText(sdf.format(history.getTime()));
            // trim removes the leading newline that the saved log starts with, along with any
            // trailing whitespace.
            binding.tvLog.setText(history.getContent().trim());
        }
    }
}
