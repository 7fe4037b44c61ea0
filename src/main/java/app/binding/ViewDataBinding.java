/*
 * Stands between androidx's ViewDataBinding and the app's bindings, answering its abstract hooks
 * for bindings that have no variables and no observed fields.
 */
package app.binding;

import android.view.View;

/**
 * androidx.databinding.ViewDataBinding for the layout bindings, with the variable and field hooks
 * that bindings without variables or observable fields leave out.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; there are no dirty flags here to mark.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells the caller that the variable id is not one of this binding's.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no field change asks for a rebind.
        return false;
    }
}
