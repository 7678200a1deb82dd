/*
 * Looks up, in one pass, the main screen's views from activity_main: the toolbar include, a card
 * layout with its text, and a frame. Fields whose ids are absent from the layout stay null.
 */
package com.melmeno.emptyfoldercleaner.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melmeno.emptyfoldercleaner.R;

/**
 * The views of layout activity_main that its screen uses, as the data binding compiler would bind them.
 */
public class HomeBinding extends BaseBinding {

    public final ToolbarBinding toolbarBinding;
    public final LinearLayout cvAppAd;
    public final TextView tvAdContent;
    public final FrameLayout flRipple;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The include's root goes straight to ToolbarBinding, which treats that view as the
        // Toolbar.
        toolbarBinding = new ToolbarBinding(bindingComponent, root.findViewById(R.id.toolbar_binding));
        cvAppAd = (LinearLayout) root.findViewById(R.id.cv_app_ad);
        tvAdContent = (TextView) root.findViewById(R.id.tv_ad_content);
        flRipple = (FrameLayout) root.findViewById(R.id.fl_ripple);
    }
}
