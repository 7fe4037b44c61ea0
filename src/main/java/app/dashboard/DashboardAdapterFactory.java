/*
 * Row factory for the dashboard adapter. Given the parent ViewGroup, it returns a one-element
 * array holding a new TripCardViewHolder tied to the fragment's view model.
 */
package app.dashboard;

import android.view.ViewGroup;

import app.dashboard.cards.TripCardViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import recycler.DataBoundViewHolder2;
import app.binding.TripCardBinding;
import app.dashboard.model.DashboardItemDisplayable;

public final class DashboardAdapterFactory extends Lambda<DataBoundViewHolder2<DashboardItemDisplayable, TripCardBinding>[]> implements Function1<ViewGroup, DataBoundViewHolder2<DashboardItemDisplayable, TripCardBinding>[]> {
   public final DashboardFragment fragment;

   public DashboardAdapterFactory(DashboardFragment fragment) {
      // Arity 1 matches the single ViewGroup parameter of invoke.
      super(1);
      this.fragment = fragment;
   }

   @NotNull
   @Override
   public final DataBoundViewHolder2<DashboardItemDisplayable, TripCardBinding>[] invoke(@NotNull ViewGroup it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The view model is looked up on each call, not at construction, so the fragment only has to
      // supply it once rows are created.
      return new DataBoundViewHolder2[]{new TripCardViewHolder(it, this.fragment.getViewModel())};
   }
}
