/*
 * Binds the vehicle list layout to a VehicleViewModel and turns a tap on the loading button into
 * an unregister call on the model's domain. The constructor maps the view tree into a
 * thirteen-slot array and hands it to the base class. It then sets itself as the root's binding
 * tag, creates the click callback and marks the first pass as pending. executeBindings() attaches
 * that callback on the first pass. setCompanyData() only stores the model and flags a change,
 * because onClick() reads the model at click time. Reads and writes of mDirtyFlags are guarded by
 * synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import timber.log.Timber;

import callback.BindingClickListener;
import app.vehicle.VehicleNotRegisteredException;
import pl.brarevo.trucker.R;
import app.vehicles.VehicleViewModel;

public class CompanyListBinding extends CompanyListBaseBinding implements BindingClickListener.BindingClickHandler {
    /**
     * Maps layout ids to slots 2 to 12 of the bindings array. Slots 0 and 1 (the root swipe layout
     * and the delete progress button) are not in this table, and they are the two views whose tags
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.topContainer, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.deleteContainer, 6);
        sViewsWithIds.put(R.id.deleteView, 7);
        sViewsWithIds.put(R.id.selectedTitle, 8);
        sViewsWithIds.put(R.id.registrationNumber, 9);
        sViewsWithIds.put(R.id.searchView, 10);
        sViewsWithIds.put(R.id.textEmpty, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    /**
     * Bit 0x1 records a model change and bit 0x2 the pending first pass. The constructor replaces
     * the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * A single callback is built with this binding and source id 1. onClick() does not branch on
     * sourceId.
     */
    public final View.OnClickListener mCallback1;
    public CompanyListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private CompanyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (ScrollView) bindings[2]
                , (LinearLayout) bindings[6]
                , (CircularProgressButton) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[9]
                , (SearchView) bindings[10]
                , (TextView) bindings[8]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[3]
        );
        this.loadingButton.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new BindingClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final VehicleViewModel companyData = mCompanyData;
        final boolean companyDataJavaLangObjectNull = (companyData) != (null);
        if (companyDataJavaLangObjectNull) {
            try {
                // With no model set, the tap does nothing. A VehicleNotRegisteredException from
                // the unregister call is only logged, so it does not propagate out of the click
                // handler.
                companyData.domain.unregisterVehicle();
            } catch (VehicleNotRegisteredException e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        // Only the first pass sets the listener. A later pass caused by setCompanyData() carries
        // only bit 0x1 and changes no view. For example, flags 0x2 attach the listener and flags
        // 0x1 do nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loadingButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCompanyData(VehicleViewModel CompanyData) {
        this.mCompanyData = CompanyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

}
