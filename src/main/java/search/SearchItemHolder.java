package search;

import android.view.ViewGroup;

import app.vehicles.VehicleViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.binding.RegistrationBindingBase;
import recycler.DataBoundViewHolder2;

import vehicles.RegistrationItem;
/**
 * Binds one RegistrationItem row. The holder itself, not the item, goes into setDetail, and the item
 * goes into setRegistration.
 */
public final class SearchItemHolder extends DataBoundViewHolder2 {
    public final VehicleViewModel viewModel;

    public SearchItemHolder(ViewGroup parent, VehicleViewModel viewModel) {
        super(parent, SearchItemInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override // recycler.DataBoundViewHolder2
    public void bind(Object obj) {
        // Throws ClassCastException if the adapter supplies anything other than a RegistrationItem.
        RegistrationItem item = (RegistrationItem) obj;
        ((RegistrationBindingBase) this.binding).setDetail(this);
        ((RegistrationBindingBase) this.binding).setRegistration(item);
    }
}
