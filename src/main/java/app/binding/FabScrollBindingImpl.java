/*
 * Wires the primary floating action button to the ScreenViewModel. The constructor maps seven
 * slots, clears the tags on the scroll view root and the primary button, and builds one click
 * listener, which the first executeBindings attaches. A click goes to onClick, which posts
 * ScreenEvent on the current view model's screenEvents if a view model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.DataBindingComponent;

import callback.BindingClickListener;
import pl.brarevo.trucker.R;

import screen.ScreenEvents;
import screen.ScreenViewModel;

public class FabScrollBindingImpl extends FabScrollBinding implements BindingClickListener.BindingClickHandler {
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.topContainer, 2);
        VIEW_ID_MAP.put(R.id.back, 3);
        VIEW_ID_MAP.put(R.id.textTitleLarge, 4);
        VIEW_ID_MAP.put(R.id.textTitleMedium, 5);
        VIEW_ID_MAP.put(R.id.textDescriptionMedium, 6);
    }

    public final View.OnClickListener clickListener;
    /**
     * Bit 1 marks a new view model and bit 2 the first bind. The constructor replaces -1 with 2.
     */
    public long dirtyFlags = -1;

    public FabScrollBindingImpl(DataBindingComponent component, View root) {
        // Slot 0 is the scroll view root, slot 1 is the tagged primary button, and slots 2 to 6
        // are the views named in VIEW_ID_MAP.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, VIEW_ID_MAP));
    }

    private FabScrollBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FloatingActionButton) bindings[1], (FloatingActionButton) bindings[3], (ScrollView) bindings[0], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[2]);
        this.fabPrimary.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to onClick, which ignores it because this binding has only
        // one clickable view.
        this.clickListener = new BindingClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // callback.BindingClickListener.BindingClickHandler
    public final void onClick(int sourceId, View view) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        ScreenViewModel displayModel = this.viewModel;
        if (displayModel != null) {
            displayModel.screenEvents.post(ScreenEvents.ScreenEvent.instance);
        }
    }

    @Override // app.binding.FabScrollBinding
    public void setViewModel(ScreenViewModel screenViewModel) {
        this.viewModel = screenViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the first-bind bit wires the listener. Bit 1 from setViewModel needs no rewiring
        // because onClick reads the field on each click.
        if ((dirtyFlags & 2) != 0) {
            this.fabPrimary.setOnClickListener(this.clickListener);
        }
    }
}
