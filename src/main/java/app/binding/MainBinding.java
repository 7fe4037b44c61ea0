/*
 * Concrete binding for the main layout. It maps ten view ids to slots 1 to 10 of an eleven-slot
 * array and reads slot 0 as the root NestedScrollView. It passes the slots to the base constructor
 * and tags the root with itself. No data is bound: setViewModel is empty and executeBindings only
 * clears the dirty flags, which are read and written under this object's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.tasks.TasksViewModel;

import pl.brarevo.trucker.R;

import androidx.databinding.DataBindingComponent;
public class MainBinding extends MainBaseBinding  {

    // View id -> index in the bound views array.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each index here must match the cast applied to the same slot in the private constructor.
        viewIds.put(R.id.carouselItem, 1);
        viewIds.put(R.id.topContainer, 2);
        viewIds.put(R.id.back, 3);
        viewIds.put(R.id.phone, 4);
        viewIds.put(R.id.bottomContainer, 5);
        viewIds.put(R.id.textInfo, 6);
        viewIds.put(R.id.etaRestTime, 7);
        viewIds.put(R.id.iconTruck, 8);
        viewIds.put(R.id.restLabel, 9);
        viewIds.put(R.id.recyclerView, 10);
    }

    /**
     * -1 sets every bit; the constructor replaces it with 0x2 before the first rebind is
     * requested.
     */
    public long dirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View view) {
        // 11 is the array size: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a concrete widget type, so an index that disagrees with viewIds or
        // the layout throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[3], (MotionLayout) bindings[5], (LinearLayout) bindings[1], (TextView) bindings[7], (ImageView) bindings[8], (FloatingActionButton) bindings[4], (RecyclerView) bindings[10], (TextView) bindings[9], (TextView) bindings[6], (MotionLayout) bindings[2]
        );

        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 keeps hasPendingBindings() true until the first executeBindings() pass.
                dirtyFlags = 0x2L;
        }
        // Schedules the first executeBindings pass, which clears the 0x2 set just above.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Binds nothing and only clears the flags, so hasPendingBindings() reports false after the
        // first pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TasksViewModel ViewModel) {
    }
}
