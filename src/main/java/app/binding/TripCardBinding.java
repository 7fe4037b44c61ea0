/*
 * Declares the abstract binding for the R.layout.item_dashboard card. It keeps the card, its two
 * icons and its title as fields, and holds two bindable variables, a DashboardItemDisplayable
 * summary and a TripCardViewHolder, whose setters the concrete class must supply. inflate()
 * creates the binding for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import app.dashboard.model.DashboardItemDisplayable;
import app.dashboard.cards.TripCardViewHolder;
import pl.brarevo.trucker.R;
public abstract class TripCardBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    /**
     * Both variables are null until their setters are called.
     */
    @Bindable
    public DashboardItemDisplayable mSummary;
    @Bindable
    public TripCardViewHolder mVehicle;

    static {
        INITIAL_VALUE = 0;
    }

    public TripCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView leftIcon, ImageView rightIcon
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }
    public abstract void setSummary(@Nullable DashboardItemDisplayable summary);
    public abstract void setVehicle(@Nullable TripCardViewHolder vehicle);

    public static TripCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // No explicit binding component is supplied; attachToRoot decides whether the new view
        // joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dashboard, root, attachToRoot, null);
    }
}
