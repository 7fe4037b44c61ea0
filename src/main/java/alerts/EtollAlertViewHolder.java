/*
 * Fills one row of the e-toll alert list. The base holder inflates AlertItemBindingBase into the
 * parent, and bind sets the binding's variables and then writes the icon, date and description
 * straight into its views.
 */
package alerts;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.binding.AlertItemBindingBase;

import recycler.DataBoundViewHolder2;

import ui.toll.ZaltetiaAlertDisplayable;

/** One e-toll alert row: its state icon, its date and its description in the alert's colour. */
public final class EtollAlertViewHolder extends DataBoundViewHolder2<ZaltetiaAlertDisplayable, AlertItemBindingBase> {

    public EtollAlertViewHolder(ViewGroup parent) {
        super(parent, AlertItemBindingBase::inflate);
    }

    @Override
    public void bind(ZaltetiaAlertDisplayable item) {
        // The alertState variable receives this holder itself, not a state value.
        binding.setAlertState(this);
        binding.setAlertItem(item);
        Context context = binding.getRoot().getContext();
        // The icon is looked up by its drawable name at each bind; a name with no drawable gives
        // id 0.
        binding.iconAlertStatus.setImageResource(context.getResources().getIdentifier(item.getContentDescription(), "drawable", context.getPackageName()));
        binding.textAlertDate.setText(item.getDate());
        binding.textAlertDescription.setText(item.getDescription());
        // getColor holds a colour resource id, resolved with the row's context.
        binding.textAlertDescription.setTextColor(ContextCompat.getColor(context, item.getColor()));
    }
}
