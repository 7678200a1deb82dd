/*
 * Shared base of the layout bindings. A subclass only looks up its views in its constructor. Every
 * call the data binding runtime makes to rebind, observe or set variables is answered here with no
 * work.
 */
package com.melmeno.emptyfoldercleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * The part that the data binding compiler writes alike for every layout here: these layouts have
 * no variables and no expressions, so there is nothing to bind.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(DataBindingComponent bindingComponent, View root) {
        // Zero fields to observe, because none of these layouts has observable data.
        super(bindingComponent, root, 0);
        // Tags the root view, so the runtime can find this binding from the view later.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False because no variable id is known.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
