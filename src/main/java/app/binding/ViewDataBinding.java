package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * androidx.databinding.ViewDataBinding for the layout bindings: the library's members under the
 * short names the bindings call (j = mapBindings, l = requestRebind, b = notifyPropertyChanged,
 * d = executeBindings, f = hasPendingBindings), and the variable and field hooks that bindings
 * without variables or observable fields leave out.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected static Object[] j(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, null, viewsWithIds);
    }

    protected void l() {
        requestRebind();
    }

    protected void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected void d() {
    }

    protected boolean f() {
        return false;
    }

    @Override
    protected void executeBindings() {
        d();
    }

    @Override
    public boolean hasPendingBindings() {
        return f();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
