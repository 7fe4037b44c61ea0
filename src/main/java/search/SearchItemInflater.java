package search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.binding.RegistrationBindingBase;

/**
 * Function reference to RegistrationBindingBase.inflate, used by SearchItemHolder. The three arguments
 * are the inflater, the parent group and whether to attach to the parent.
 */
public final class SearchItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final SearchItemInflater INSTANCE = new SearchItemInflater();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object inflater, Object parent, Object attach) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        // Unboxing throws NullPointerException if the attach flag arrives as null.
        boolean attachToParent = ((Boolean) attach).booleanValue();
        // The attach flag is passed through unchanged, so the caller decides whether the row is
        // added to viewGroup here.
        return RegistrationBindingBase.inflate(layoutInflater, viewGroup, attachToParent);
    }

    public SearchItemInflater() {
        super(3, RegistrationBindingBase.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpl/brarevo/trucker/databinding/RegistrationBindingBase;", 0);
    }
}
