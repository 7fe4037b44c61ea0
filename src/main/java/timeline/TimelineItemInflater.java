/*
 * A Kotlin function reference to the binding's three-argument inflate, handed to view holders as a
 * reusable inflater.
 */
package timeline;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding.TimelineItemBaseBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import pl.brarevo.trucker.R;

public final class TimelineItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final TimelineItemInflater INSTANCE = new TimelineItemInflater();

    public TimelineItemInflater() {
        super(3, TimelineItemBaseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lpl/brarevo/trucker/databinding/ItemTimelineBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Casts the arguments and inflates R.layout.item_timeline through DataBindingUtil with a
        // null binding component; attachToParent must be a non-null Boolean or unboxing throws.
        return (TimelineItemBaseBinding) androidx.databinding.DataBindingUtil.inflate((LayoutInflater) inflater, R.layout.item_timeline,
                (ViewGroup) parent, ((Boolean) attachToParent).booleanValue(), null);
    }
}
