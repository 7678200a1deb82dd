/*
 * Looks up the history-detail screen's views once, in the constructor, so the fields are final.
 * The screen then reads them without searching again. An id that the layout lacks leaves its field
 * null rather than failing here.
 */
package com.melmeno.emptyfoldercleaner.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.R;

/**
 * The views of layout activity_history_detail that its screen uses, as the data binding compiler would bind them.
 */
public class ClearLogBinding extends BaseBinding {

    public final ToolbarBinding toolbarBinding;
    public final TextView tvTotalDeleted;
    public final TextView tvTime;
    public final TextView tvLog;
    public final FrameLayout cvAdContainer;

    public ClearLogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The include's id names the toolbar's root, so this view is the Toolbar itself, and
        // ToolbarBinding casts it.
        toolbarBinding = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_binding));
        // Each cast fails at once if the layout puts a view of another class under that id.
        tvTotalDeleted = (TextView) root.findViewById(R.id.tv_total_deleted);
        tvTime = (TextView) root.findViewById(R.id.tv_time);
        tvLog = (TextView) root.findViewById(R.id.tv_log);
        cvAdContainer = (FrameLayout) root.findViewById(R.id.cv_ad_container);
    }
}
