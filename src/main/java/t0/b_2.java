package t0;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import component.BindingComponent;

/** androidx.databinding.DataBinderMapper with its short member names: a, b and c. */
public abstract class b_2 extends DataBinderMapper {
    public abstract List<? extends DataBinderMapper> a();

    public abstract ViewDataBinding b(BindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding c(BindingComponent component, View[] views, int layoutId);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return (List<DataBinderMapper>) a();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b((BindingComponent) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c((BindingComponent) component, views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
