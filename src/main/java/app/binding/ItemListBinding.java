package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a list item layout with no bound variable. Only rootLayout is kept, and the other
 * view parameters are not stored.
 */
public abstract class ItemListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ItemListBinding(Object bindingComponent, View root, int localFieldCount, CardView animatedOverlay, Guideline centerDescription, ImageView centerIcon, ConstraintLayout rootLayout, RecyclerView icon, TextView carouselAction, TextView carouselDescriptionBottom, TextView carouselDescriptionCenter, TextView animatedIcon) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
