/*
 * Looks up the history list screen's views once, under the root that DataBinderMapper passes for
 * activity_history. The list is an EmptyRecyclerView, so the screen can hand it lvEmpty to show
 * while there are no records.
 */
package com.melmeno.emptyfoldercleaner.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;
import com.melmeno.emptyfoldercleaner.view.EmptyRecyclerView;

import com.melmeno.emptyfoldercleaner.R;

/**
 * The views of layout activity_history that its screen uses, as the data binding compiler would bind them.
 */
public class HistoryBinding extends BaseBinding {

    public final ToolbarBinding toolbarBinding;
    public final EmptyRecyclerView recyclerviewHistory;
    public final TextView lvEmpty;

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbarBinding = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_binding));
        // The layout must use EmptyRecyclerView under this id, or this cast fails when the screen
        // is created.
        recyclerviewHistory = (EmptyRecyclerView) root.findViewById(R.id.recyclerview_history);
        lvEmpty = (TextView) root.findViewById(R.id.lv_empty);
    }
}
