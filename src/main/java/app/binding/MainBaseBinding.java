/*
 * Abstract data-binding class for the fragment_rests layout. It keeps two of the views a subclass
 * passes in, the back button as fab and the recycler view. Subclasses must implement setViewModel.
 * The static inflate inflates that layout through the data binding library, with no
 * DataBindingComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import pl.brarevo.trucker.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.tasks.TasksViewModel;

public abstract class MainBaseBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    /**
     * Holds the view passed as the back parameter, which MainBinding takes from bindings[3], the
     * slot mapped to R.id.back.
     */
    public final FloatingActionButton fab;
    public final RecyclerView recyclerView;

    /**
     * Ten views are accepted in this order. Only back, stored as fab, and recyclerView are kept,
     * so the other parameters only fix the argument positions.
     */
    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FloatingActionButton back
        , MotionLayout bottomContainer
        , LinearLayout carouselItem
        , TextView etaRestTime
        , ImageView iconTruck
        , FloatingActionButton phone
        , RecyclerView recyclerView
        , TextView restLabel
        , TextView textInfo
        , MotionLayout topContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fab = back;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TasksViewModel ViewModel);

    public TasksViewModel getViewModel() {
        return null;
    }

    /**
     * inflateInternal is generic in its return type, so the result is cast to MainBaseBinding at
     * this return.
     */
    public static MainBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rests, root, attachToRoot, null);
    }
}
