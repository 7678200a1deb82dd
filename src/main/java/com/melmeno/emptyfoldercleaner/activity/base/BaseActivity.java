/*
 * Gives every screen the same start: the subclass names a layout, a toolbar and a title, and gets
 * a typed binding plus three setup hooks. The type parameter lets each screen read its own views
 * through binding without casts. A screen that returns null from getToolbar gets no action bar and
 * no back arrow, but its hooks still run.
 */
package com.melmeno.emptyfoldercleaner.activity.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

/**
 * Binds the screen's layout, sets up its toolbar as the action bar, then runs bindListeners,
 * initViews and loadData in that order.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity
        implements Toolbar.OnMenuItemClickListener {

    /**
     * Set first thing in onCreate and not replaced afterwards, so every hook and later callback
     * can use it; it is null before onCreate.
     */
    protected B binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id goes through DataBinderMapper, so the object stored is the binding class
        // mapped there for that layout.
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.setTitle(getTitleText());
            setSupportActionBar(toolbar);
            // getSupportActionBar is not null here, because setSupportActionBar has just been
            // given a toolbar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Registered after setSupportActionBar, which installs listeners of its own.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar's up arrow behaves like the system back key.
                    onBackPressed();
                }
            });
            // Menu clicks arrive in onMenuItemClick, which a screen with menu items overrides.
            toolbar.setOnMenuItemClickListener(this);
        }

        bindListeners();
        // initViews receives the saved state, so a screen can restore what it showed; loadData
        // runs last, after the views are set up.
        initViews(savedInstanceState);
        loadData();
    }

    protected abstract int getLayoutId();

    protected abstract Toolbar getToolbar();

    protected abstract String getTitleText();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void bindListeners();

    protected abstract void loadData();

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // False means the click is not handled here.
        return false;
    }
}
