/*
 * Looks up the cleaning screen's views from activity_clean in one pass: a progress bar, the text
 * for the item now being looked at, a scroll view, the log text and the total. During a clean,
 * tvLog collects each deleted path followed by a newline. tvTotalDeleted shows the count, for
 * example 4 items deleted.
 */
package com.melmeno.emptyfoldercleaner.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.R;

/**
 * The views of layout activity_clean that its screen uses, as the data binding compiler would bind them.
 */
public class ProgressLogBinding extends BaseBinding {

    public final ToolbarBinding toolbarBinding;
    public final ProgressBar pbarLoading;
    public final TextView tvNowView;
    public final ScrollView svLog;
    public final TextView tvLog;
    public final TextView tvTotalDeleted;

    public ProgressLogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbarBinding = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_binding));
        pbarLoading = (ProgressBar) root.findViewById(R.id.pbar_loading);
        tvNowView = (TextView) root.findViewById(R.id.tv_now_view);
        svLog = (ScrollView) root.findViewById(R.id.sv_log);
        tvLog = (TextView) root.findViewById(R.id.tv_log);
        // The same id is used in activity_history_detail and activity_result; each binding looks
        // only under its own root, so the names don't clash.
        tvTotalDeleted = (TextView) root.findViewById(R.id.tv_total_deleted);
    }
}
