/*
 * Binds one dashboard tile. The layout reads the item and this holder, whose viewModel it uses for
 * clicks, while bind sets the icon, its background and the state dot directly.
 */
package app.dashboard.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.binding.TripCardBinding;
import app.dashboard.DashboardViewModel;
import app.dashboard.model.DashboardItemDisplayable;

import recycler.DataBoundViewHolder2;

/**
 * A dashboard tile. The binding shows the title and hands a click, with this holder's view model,
 * to the navigation; the holder sets the icon and the state dot.
 */
public final class TripCardViewHolder extends DataBoundViewHolder2<DashboardItemDisplayable, TripCardBinding> {
    public final DashboardViewModel viewModel;

    public TripCardViewHolder(ViewGroup parent, DashboardViewModel viewModel) {
        super(parent, TripCardBinding::inflate);
        this.viewModel = viewModel;
    }

    @Override
    public void bind(DashboardItemDisplayable item) {
        binding.setSummary(item);
        binding.setVehicle(this);
        Context context = binding.getRoot().getContext();
        // background is a drawable resource id, while icon is a drawable name looked up by
        // getIdentifier in the app's package; an unknown name gives 0.
        binding.rightIcon.setBackgroundResource(item.background);
        binding.rightIcon.setImageResource(context.getResources().getIdentifier(item.icon, "drawable", context.getPackageName()));
        // Without a status the dot is GONE and takes no space, though its tint is still set from
        // color.
        binding.leftIcon.setVisibility(item.hasStatus ? View.VISIBLE : View.GONE);
        binding.leftIcon.setColorFilter(ContextCompat.getColor(context, item.color));
    }
}
