package com.melmeno.emptyfoldercleaner.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.melmeno.emptyfoldercleaner.R;
import com.melmeno.emptyfoldercleaner.activity.base.BaseActivity;
import com.melmeno.emptyfoldercleaner.databinding.ResultBinding;
import com.melmeno.emptyfoldercleaner.util.AppHelper;
import com.melmeno.emptyfoldercleaner.util.Navigator;
import com.melmeno.emptyfoldercleaner.data.HistoryBean;

public class ResultActivity extends BaseActivity<ResultBinding> {

    private HistoryBean history;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.app_name);
    }

    @Override
    protected void bindListeners() {
        // This is null when the intent has no "history" extra. showDeletedCount dereferences it
        // without a check.
        history = getIntent().getParcelableExtra("history");
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Same API 15 to 25 range MainActivity uses before offering the cache cleaner.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            binding.cvCacheCleaner.setVisibility(View.VISIBLE);
        }
        showDeletedCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onJunkCleanerClick(View view) {
        AppHelper.openOrInstall(this, "com.junkcleaner.emptyfoldercleaner.largefiles.trashcleaner");
    }

    public void onCacheCleanerClick(View view) {
        AppHelper.openOrInstall(this, "com.cachecleaner.cleancache.clearcache.cachecleaner.cacheddata");
    }

    public void onDuplicateRemoverClick(View view) {
        AppHelper.openOrInstall(this, "com.duplicate.file.duplicatefileremover.duplicatefilefinder.duplicatefilefixer");
    }

    public void onRestorePhotoClick(View view) {
        AppHelper.openOrInstall(this, "com.deleted.photo.recovery.restore.deleted.photos");
    }

    public void onAppBackupClick(View view) {
        AppHelper.openOrInstall(this, "com.app.backup.app.extractor.extractapk");
    }

    private void showDeletedCount() {
        // The count is the number of lines minus 3. "\r\n" comes first in the pattern, so a CRLF
        // counts as one break, and split drops trailing empty lines. Five lines give 2, and empty
        // content gives -2. Lines ending in " : Failed" are not counted.
        int count = history.getContent().split("\r\n|\r|\n").length - 3
                - (history.getContent().split(" : Failed", -1).length - 1);
        binding.tvTotalDeleted.setText(count + " items deleted");
    }

    public void onDetailClick(View view) {
        Navigator.openHistoryDetail(this, history);
    }
}
