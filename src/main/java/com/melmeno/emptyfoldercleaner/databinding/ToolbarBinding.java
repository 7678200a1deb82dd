/*
 * Wraps an included toolbar layout. The screen bindings pass in the include's root, found by the
 * include's id.
 */
package com.melmeno.emptyfoldercleaner.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * The included toolbar layout, whose root is the Toolbar: the include's id replaces the root's.
 */
public class ToolbarBinding extends BaseBinding {

    public final Toolbar toolbar;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The root itself is cast, so a layout whose include root is not a Toolbar fails here.
        toolbar = (Toolbar) root;
    }
}
