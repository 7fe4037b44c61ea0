package app.vehicles;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ji.Intrinsics;

import recycler.DataBoundViewHolder2;

import search.SearchItemHolder;

/**
 * For each parent ViewGroup, builds a one-element array holding a SearchItemHolder tied to the
 * fragment's view model.
 */
public final class AdapterFactory extends Lambda<DataBoundViewHolder2<vehicles.RegistrationItem, app.binding.RegistrationBindingBase>[]> implements fb.l_2<Object, DataBoundViewHolder2<vehicles.RegistrationItem, app.binding.RegistrationBindingBase>[]> {
    public final VehiclesFragment fragment;

    public AdapterFactory(VehiclesFragment vehiclesFragment) {
        super(1);
        this.fragment = vehiclesFragment;
    }

    @Override
    public DataBoundViewHolder2<vehicles.RegistrationItem, app.binding.RegistrationBindingBase>[] k(Object object) {
        ViewGroup parent = (ViewGroup) object;
        Intrinsics.f(parent, "it");
        return new DataBoundViewHolder2[]{new SearchItemHolder(parent, this.fragment.getViewModel())};
    }
}
