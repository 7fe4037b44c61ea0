/*
 * Holds numberView and the two bound values of a registration row for RegistrationBinding. That
 * class writes mRegistration and mDetail through its setters and reads them in executeBindings and
 * onClick. inflate builds the binding from the item_search layout, passing no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import pl.brarevo.trucker.R;

import search.SearchItemHolder;
import vehicles.RegistrationItem;

public abstract class RegistrationBindingBase extends ViewDataBinding {
    public static final int NONE;
    public static final int LAYOUT_ID = 0;
    /**
     * Public: RegistrationBinding.onClick reads this field from a holder's binding after casting
     * it to this type.
     */
    public RegistrationItem mRegistration;
    public SearchItemHolder mDetail;
    public final androidx.appcompat.widget.AppCompatTextView numberView;

    static {
        NONE = 0;
    }

    public RegistrationBindingBase(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView numberView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberView = numberView;
    }
    public abstract void setRegistration(vehicles.RegistrationItem Registration);
    public abstract void setDetail(search.SearchItemHolder Detail);

    public static RegistrationBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search, root, attachToRoot, null);
    }
}
