/*
 * Keeps a separate empty view in step with the adapter's row count. On each setAdapter, one
 * observer moves from the old adapter to the new one, and any full change, insert or removal
 * triggers a fresh count check. setEmptyView and setAdapter may be called in either order, since
 * each one re-checks at once.
 */
package com.melmeno.emptyfoldercleaner.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A RecyclerView that shows its empty view while its adapter has no rows, and hides it otherwise.
 */
public class EmptyRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * A single observer object, so it can be unregistered from the adapter it was added to; item
     * changes and moves are not watched because they leave the count unchanged.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        // Only the XML constructor exists, so this view is meant to be created from layouts.
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistered first, so later changes in the old adapter no longer toggle the empty
            // view.
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            // No adapter counts as empty: before setAdapter, a set empty view is shown.
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            // GONE rather than INVISIBLE, so a hidden empty view takes up no space.
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
    }
}
