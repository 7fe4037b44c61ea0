/*
 * Holds the three views of an alert row and declares the two setters that AlertItemBinding
 * implements. inflate builds the binding from the item_zaltetia_alert layout through
 * inflateInternal, passing no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import pl.brarevo.trucker.R;

public abstract class AlertItemBindingBase extends ViewDataBinding {
    public static final int NONE;
    /**
     * These final fields are set once in the constructor from the slots that AlertItemBinding
     * casts: slot 1 is the icon, slot 2 the date text and slot 3 the description text.
     */
    public final android.widget.ImageView iconAlertStatus;
    public final android.widget.TextView textAlertDate;
    public final android.widget.TextView textAlertDescription;

    static {
        NONE = 0;
    }

    public AlertItemBindingBase(final java.lang.Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , android.widget.ImageView iconAlertStatus, android.widget.TextView textAlertDate, android.widget.TextView textAlertDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconAlertStatus = iconAlertStatus;
        this.textAlertDate = textAlertDate;
        this.textAlertDescription = textAlertDescription;
    }
    public abstract void setAlertState(alerts.EtollAlertViewHolder AlertState);
    public abstract void setAlertItem(ui.toll.ZaltetiaAlertDisplayable AlertItem);

    public static AlertItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_zaltetia_alert, root, attachToRoot, null);
    }
}
