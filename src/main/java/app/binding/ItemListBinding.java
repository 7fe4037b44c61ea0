/*
 * Declares a binding for a list screen. Its constructor takes nine views, from a card and an icon
 * to a RecyclerView and several texts, but keeps only the root ConstraintLayout as rootLayout;
 * this class holds none of the other views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ItemListBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, Guideline guideline2, ImageView icon, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView refreshText, TextView textInfo, TextView textNoTask, TextView titleWelcomeDriver) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
