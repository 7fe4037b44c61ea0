package component;

import androidx.databinding.DataBindingComponent;

/** The data binding component that layout bindings are made with (the app sets none). */
public interface BindingComponent extends DataBindingComponent {
}
