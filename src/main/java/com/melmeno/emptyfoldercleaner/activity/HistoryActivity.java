/*
 * Shows every saved cleaning record in a vertical list, reading them all from the shared
 * HistoryDao when the screen is set up. The list is handed to HistoryAdapter as is, so rows appear
 * in the order queryAll returns them. Tapping a row opens its detail through the adapter.
 */
package com.melmeno.emptyfoldercleaner.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;

import com.melmeno.emptyfoldercleaner.EmptyFolderApplication;
import com.melmeno.emptyfoldercleaner.R;
import com.melmeno.emptyfoldercleaner.activity.base.BaseActivity;
import com.melmeno.emptyfoldercleaner.adapter.HistoryAdapter;
import com.melmeno.emptyfoldercleaner.databinding.HistoryBinding;
import com.melmeno.emptyfoldercleaner.data.HistoryBean;

import java.util.List;

/**
 * 历史记录展示
 */

public class HistoryActivity extends BaseActivity<HistoryBinding> {

    private List<HistoryBean> historyList;
    private HistoryAdapter historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.history);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Read once in initViews on the main thread, so records saved later appear only when the
        // screen is created again.
        historyList = EmptyFolderApplication.getInstance().getHistoryDao().queryAll();
        historyAdapter = new HistoryAdapter(this, historyList);


        // lvEmpty is registered as the view to show when the list holds no records.
        binding.recyclerviewHistory.setEmptyView(binding.lvEmpty);
        binding.recyclerviewHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewHistory.setAdapter(historyAdapter);

    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void loadData() {

    }
}
