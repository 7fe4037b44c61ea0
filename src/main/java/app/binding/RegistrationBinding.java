/*
 * Binds one registration row in the search list: it shows the registration number in numberView
 * and turns a tap on the row into a delete confirmation. setRegistration and setDetail store their
 * values and raise flag bits. executeBindings refreshes the text when the registration or
 * rebind-all bit is set, and attaches the row listener only on rebind-all. The detail holder is
 * read only at click time, where its view model supplies the dialog data.
 */
package app.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import pl.brarevo.trucker.R;
import search.SearchItemHolder;
import vehicledata.VehiclesDomainData;
import app.vehicles.VehicleDialog;
import app.vehicles.VehicleViewModel;
import vehicles.RegistrationItem;
public class RegistrationBinding extends RegistrationBindingBase implements BindingClickListener.BindingClickHandler {

    /**
     * Slot 0, the root row. The click listener goes on this view, not on numberView.
     */
    public final android.widget.LinearLayout mboundView0;
    public final android.view.View.OnClickListener mCallback10;

    public RegistrationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private RegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback10 = new BindingClickListener(this, 1);
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setRegistration(RegistrationItem Registration) {
        this.mRegistration = Registration;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDetail(SearchItemHolder Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps a bit that a setter sets during this
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String registrationRegistrationNumber = null;
        RegistrationItem registration = mRegistration;

        // 0x5 is the registration bit 0x1 plus rebind-all 0x4. After construction the flags are
        // 0x4, so the text is set, to null while no registration is bound. A later setRegistration
        // gives 0x1, which updates the text without attaching the listener again.
        if ((dirtyFlags & 0x5L) != 0) {
                if (registration != null) {
                    // read registration.registrationNumber
                    registrationRegistrationNumber = registration.registrationNumber;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.numberView, registrationRegistrationNumber);
        }
    }
    // callback impl
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detail != null
        boolean detailJavaLangObjectNull = false;
        // detail
        SearchItemHolder detail = mDetail;

        detailJavaLangObjectNull = (detail) != (null);
        if (detailJavaLangObjectNull) {
            VehicleViewModel detailViewModel = detail.viewModel;
            // the registration comes from the holder's own binding
            RegistrationItem registration = ((RegistrationBindingBase) detail.binding).mRegistration;
            java.lang.String registrationRegistrationNumber = registration.registrationNumber;
            // The saved number comes from the domain's latest vehicle and becomes null when there
            // is none. ConfirmDelete receives that saved number first and the tapped row's number
            // second.
            VehiclesDomainData currentData = detailViewModel.domain.events.getLatestVehicle();
            detailViewModel.effects.emit(new VehicleDialog.ConfirmDelete(
                    currentData == null ? null : currentData.savedRegistrationNumber, registrationRegistrationNumber));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registration
        flag 1 (0x2L): detail
        flag 2 (0x4L): rebind all
    flag mapping end*/
}
