/*
 * A factory lambda that takes a parent ViewGroup and returns a one-element array holding a new
 * SearchItemHolder bound to the fragment's current view model. Each call builds a fresh holder,
 * and an argument that is not a ViewGroup fails the cast.
 */
package app.vehicles;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import recycler.DataBoundViewHolder2;

import search.SearchItemHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterFactory extends Lambda<DataBoundViewHolder2<vehicles.RegistrationItem, app.binding.RegistrationBindingBase>[]> implements Function1<Object, DataBoundViewHolder2<vehicles.RegistrationItem, app.binding.RegistrationBindingBase>[]> {
    public final VehiclesFragment fragment;

    public AdapterFactory(VehiclesFragment vehiclesFragment) {
        super(1);
        this.fragment = vehiclesFragment;
    }

    @Override
    public DataBoundViewHolder2<vehicles.RegistrationItem, app.binding.RegistrationBindingBase>[] invoke(Object object) {
        ViewGroup parent = (ViewGroup) object;
        Intrinsics.checkNotNullParameter(parent, "it");
        return new DataBoundViewHolder2[]{new SearchItemHolder(parent, this.fragment.getViewModel())};
    }
}
