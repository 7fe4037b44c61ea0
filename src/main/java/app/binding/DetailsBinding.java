/*
 * Abstract binding for the trip details layout. The subclass passes every view of the layout to
 * the constructor in a fixed order. This class keeps only the text view fields below; the buttons,
 * icons, guidelines, cards and description labels it receives are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the trip details layout. Only the ten text views that DetailsBindingImpl fills are
 * kept.
 */
public abstract class DetailsBinding extends ViewDataBinding {

    public final TextView coordinateText;
    public final TextView dateFirst;
    public final TextView dateSecond;
    public final TextView distanceFirst;
    public final TextView distanceSecond;
    public final TextView noteText;
    public final TextView secondaryText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView typeText;

    /**
     * The parameters follow the order of the subclass's super call, one per view. Swapping two of
     * the same type still compiles but wires the wrong view, so the order must match exactly.
     */
    public DetailsBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton back, Guideline belowTruckGuideline, ConstraintLayout cardView, ConstraintLayout carouselItem, Guideline center, TextView coordinateDescription, TextView coordinateText, ImageView coordinateIcon, TextView dateDescription, TextView dateFirst, ImageView dateIcon, TextView dateSecond, Button details, TextView distanceDescription, TextView distanceFirst, ImageView distanceIcon, TextView distanceSecond, ImageView iconTruck, Guideline leftGuideline, TextView noteText, TextView noteDescription, ImageView noteIcon, FloatingActionButton phone, Guideline rightGuideline, TextView secondaryText, TextView subtitleText, TextView targetDescription, ImageView targetIcon, TextView titleText, TextView typeDescription, TextView typeText, ImageView typeIcon) {
        // bindingComponent and localFieldCount go unchanged to androidx's ViewDataBinding, which
        // sizes its table of observed fields from the count.
        super(bindingComponent, root, localFieldCount);
        this.coordinateText = coordinateText;
        this.dateFirst = dateFirst;
        this.dateSecond = dateSecond;
        this.distanceFirst = distanceFirst;
        this.distanceSecond = distanceSecond;
        this.noteText = noteText;
        this.secondaryText = secondaryText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.typeText = typeText;
    }
}
