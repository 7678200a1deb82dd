/*
 * Binds the splash layout, whose only view in use is tvSkip; this layout has no toolbar include,
 * so no toolbar is looked up.
 */
package com.melmeno.emptyfoldercleaner.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.R;

/**
 * The views of layout activity_splash that its screen uses, as the data binding compiler would bind them.
 */
public class SkipBinding extends BaseBinding {

    public final TextView tvSkip;

    public SkipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvSkip = (TextView) root.findViewById(R.id.tv_skip);
    }
}
