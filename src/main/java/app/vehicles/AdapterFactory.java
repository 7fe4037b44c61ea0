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
public final class AdapterFactory extends Lambda implements Function1 {
    public final VehiclesFragment fragment;

    public AdapterFactory(VehiclesFragment vehiclesFragment) {
        super(1);
        this.fragment = vehiclesFragment;
    }

    @Override
    public Object invoke(Object object) {
        ViewGroup parent = (ViewGroup) object;
        Intrinsics.f(parent, "it");
        return new DataBoundViewHolder2[]{new SearchItemHolder(parent, this.fragment.getViewModel())};
    }
}
