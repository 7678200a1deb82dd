/*
 * Deletes empty directories on the primary external storage and, when one is found, on a secondary
 * storage volume, reporting progress live and saving a record when done. startCleaning runs
 * cleanDirectory on a worker thread. That method walks the tree depth first, deletes childless
 * folders and appends their paths to the shared log, while status names the folder being checked.
 * Each change posts a message to CleanHandler, which calls updateUi on the main thread to copy
 * status and log into the views. When the log ends with "Finished.", onCleanFinished counts the
 * entries, saves a HistoryBean, optionally shows an interstitial and opens the result screen.
 */
package com.melmeno.emptyfoldercleaner.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.melmeno.emptyfoldercleaner.EmptyFolderApplication;
import com.melmeno.emptyfoldercleaner.R;
import com.melmeno.emptyfoldercleaner.activity.base.BaseActivity;
import com.melmeno.emptyfoldercleaner.databinding.ProgressLogBinding;
import com.melmeno.emptyfoldercleaner.util.AppHelper;
import com.melmeno.emptyfoldercleaner.util.InterstitialManager;
import com.melmeno.emptyfoldercleaner.util.Navigator;
import com.melmeno.emptyfoldercleaner.data.HistoryBean;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class CleanActivity extends BaseActivity<ProgressLogBinding> {

    /**
     * Newline-separated deleted paths, with " : Failed" after folders that could not be removed
     * and "Finished." as the last line once all passes end. It is written by the worker thread and
     * read by updateUi.
     */
    private StringBuffer log = new StringBuffer();
    private String status = "";
    /**
     * Makes the finish work run only once, even if updateUi sees the final log more than once.
     */
    private boolean finishHandled = false;
    private boolean scanning = false;
    /**
     * Set by the back button. The worker checks it between children and between passes, and
     * updateUi skips the finish work when it is true.
     */
    private volatile boolean cancelled = false;
    private HistoryBean lastHistory;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean;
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
    protected void initViews(Bundle savedInstanceState) {

        // Starts loading the interstitial before the scan, so it has the whole scan to become
        // ready for saveHistory.
        InterstitialManager.getInstance().load();

        startCleaning();
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        cancelled = true;

        super.onBackPressed();
    }

    private void startCleaning() {
        binding.pbarLoading.setVisibility(View.VISIBLE);
        log.setLength(0);
        status = "";
        // Created on the main thread, so its messages are handled there.
        final Handler handler = new CleanHandler(this);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // repeat while a pass still deletes something, since removing a folder can empty its parent
                int preLen;
                do {
                    preLen = log.length();
                    cleanDirectory(Environment.getExternalStorageDirectory().toString(), handler);
                } while (log.length() != preLen && !cancelled);

                do {
                    preLen = log.length();
                    // When no secondary volume exists, the path is null and cleanDirectory returns
                    // at once without changing the log, so this loop ends after one pass.
                    cleanDirectory(getSecondaryStoragePath(), handler);
                } while (log.length() != preLen && !cancelled);

                // updateUi watches for this final line to trigger onCleanFinished.
                log.append("\n\n").append("Finished.");
                handler.sendEmptyMessage(0);

                status = "";
            }
        });
        thread.start();
    }

    public void cleanDirectory(String path, Handler handler) {

        // App data folders and the LOST.DIR recovery folder are never entered.
        if (path == null || path.endsWith("/Android/data") || path.endsWith("LOST.DIR"))
            return;

        status = "Checking: " + path;
        handler.sendEmptyMessage(0);
        File file = new File(path);

        // listFiles yields null for unreadable paths and for paths that are not directories. Those
        // return here, before the dedup step.
        File files[] = file.listFiles();
        if (files == null) {
            return;
        } else if (files.length == 0) {
            if (new File(path).delete()) {
                // An empty log does not end in a newline, so the first entry starts with "\n". The
                // count in onCleanFinished relies on that leading empty line.
                if (!log.toString().endsWith("\n")) {
                    log.append("\n");
                }
                log.append(path);
            } else {
                if (!log.toString().endsWith("\n")) {
                    log.append("\n");
                }
                log.append(path).append(" : Failed");
            }
            handler.sendEmptyMessage(0);
        } else {
            for (File child : files) {
                if (cancelled) {
                    break;
                }
                // Only readable, writable directories are entered. Files and protected folders are
                // left alone, so a folder that holds any file is never deleted.
                if (child.isDirectory() && !child.isFile() && child.canRead() && child.canWrite()) {
                    cleanDirectory(child.getAbsolutePath(), handler);
                }
            }
        }
        // Remove duplicate paths
        Set<String> set = new HashSet<>(Arrays.asList(log.toString().split("\n")));
        // Runs at the end of every call, including each recursive one. The TreeSet sorts the
        // lines, and the empty first line sorts first, which keeps the leading newline. A path
        // logged again in a later pass, such as "/x : Failed", collapses back to one line, so the
        // log length stays the same and the repeat loop in startCleaning stops.
        Set<String> uniqueLog = new TreeSet<>(set);

        StringBuffer stringBuffer = new StringBuffer();
        boolean isFirst = true;
        for (Iterator<String> iterator = uniqueLog.iterator(); iterator.hasNext(); ) {
            if (cancelled) {
                break;
            }
            String line = iterator.next();
            if (isFirst) {
                isFirst = false;
            } else {
                stringBuffer.append("\n");
            }
            stringBuffer.append(line);
        }
        // Replaces the shared buffer, so the length that startCleaning compares is the
        // deduplicated one.
        log = stringBuffer;
    }

    public String getSecondaryStoragePath() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return AppHelper.getExternalSdCardPath();
        }
        File[] files = getExternalFilesDirs("");
        // Index 1 is the app folder on the second storage volume. Fewer than two entries, or a
        // null entry, means there is no secondary path.
        if (files.length <= 1 || files[1] == null)
            return null;
        String absolutePath = files[1].getAbsolutePath();
        // Cuts at the slash before "Android"; for example,
        // "/storage/sdcard1/Android/data/app/files" becomes "/storage/sdcard1".
        return absolutePath.substring(0, absolutePath.indexOf("Android") - 1);
    }

    public void updateUi(Message message) {

        // Skips the update when neither text has changed since the last message.
        if (status.equals(binding.tvNowView.getText().toString())
                && log.toString().equals(binding.tvLog.getText().toString()))
            return;

        binding.tvNowView.setText(status);
        binding.tvNowView.refreshDrawableState();
        binding.tvLog.setText(log);

        if (status.equals("")) {
            binding.tvNowView.setVisibility(View.GONE);
        } else {
            binding.tvNowView.setVisibility(View.VISIBLE);
        }

        if (log.toString().endsWith("Finished.")) {
            if (!finishHandled && !cancelled) {
                finishHandled = true;
                onCleanFinished();
            }
        } else {
            binding.tvTotalDeleted.setVisibility(View.GONE);
        }
        // Posted so the scroll runs on a later turn of the main loop, after the new text has been
        // set.
        binding.svLog.post(new Runnable() {
            @Override
            public void run() {
                binding.svLog.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public void onDetailClick(View view) {
        Navigator.openHistoryDetail(this, lastHistory);
    }

    private void onCleanFinished() {
        // For example, "\na\nb\n\nFinished." splits into 5 parts. Subtracting the leading empty
        // line, the blank line and "Finished." gives 2. Lines ending in " : Failed" are not counted.
        final int count = log.toString().split("\r\n|\r|\n").length - 3
                - (log.toString().split(" : Failed", -1).length - 1);
        binding.tvTotalDeleted.setVisibility(View.VISIBLE);
        binding.tvTotalDeleted.setText(count + " items deleted");
        binding.pbarLoading.setVisibility(View.GONE);

        saveHistory(count, log.toString());
    }

    private void saveHistory(final int count, String content) {
        // lastHistory is kept for onDetailClick and the result screen; the first constructor
        // argument is passed as null.
        lastHistory = new HistoryBean(null, count, content, System.currentTimeMillis());
        EmptyFolderApplication.getInstance().getHistoryDao().insert(lastHistory);


        // If the interstitial is ready, the result opens only after the ad is closed and a new one
        // is requested. Otherwise the result opens at once.
        if (InterstitialManager.getInstance().isLoaded()) {
            InterstitialManager.getInstance().show(new InterstitialManager.OnAdClosedListener() {

                @Override
                public void onAdClosed() {
                    InterstitialManager.getInstance().load();
                    showResult(count);
                }
            });
        } else {
            showResult(count);
        }
    }

    private void showResult(int count) {
        Navigator.openResult(this, lastHistory);
        // With nothing deleted, this screen closes behind the result; otherwise it stays in the
        // back stack.
        if (count == 0) {
            finish();
        }
    }

    public static class CleanHandler extends Handler {

        /**
         * Held weakly so that queued messages from the worker do not keep a closed activity in
         * memory. Messages arriving after the activity is collected are dropped.
         */
        private final WeakReference<CleanActivity> activityRef;

        public CleanHandler(CleanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The message content is ignored; every message just triggers a refresh.
            CleanActivity activity = activityRef.get();
            if (activity != null) {
                activity.updateUi(msg);
            }
        }
    }
}
