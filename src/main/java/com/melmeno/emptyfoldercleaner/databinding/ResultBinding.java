/*
 * Looks up the result screen's views from activity_result once: the toolbar include, the total
 * text and a button. The total reflects the record passed in; after a failed delete it reads 0
 * items deleted.
 */
package com.melmeno.emptyfoldercleaner.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.R;

/**
 * The views of layout activity_result that its screen uses, as the data binding compiler would bind them.
 */
public class ResultBinding extends BaseBinding {

    public final ToolbarBinding toolbarBinding;
    public final TextView tvTotalDeleted;
    public final Button cvCacheCleaner;

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbarBinding = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_binding));
        tvTotalDeleted = (TextView) root.findViewById(R.id.tv_total_deleted);
        // Typed as Button, so the view under this id must be a Button or one of its subclasses.
        cvCacheCleaner = (Button) root.findViewById(R.id.cv_cache_cleaner);
    }
}
