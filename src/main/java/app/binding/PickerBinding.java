/*
 * Declares the binding for a dialog that shows a DialogFinalizeData model. It keeps the confirm
 * button, the card and five text views; the four image views passed to the constructor are not
 * stored. A concrete subclass has to provide setPickerModel.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogFinalizeData;

public abstract class PickerBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    public abstract void setPickerModel(DialogFinalizeData pickerModel);

    /**
     * Assign this through setPickerModel rather than directly, so the subclass can react to the
     * change.
     */
    public DialogFinalizeData pickerModel;
    public final Button confirmButton;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;
    public final TextView hintText;

    public PickerBinding(Object bindingComponent, View root, int localFieldCount, Button confirm, CardView cardView, ImageView svgSegment, ImageView svgTrash, ImageView svgOrder, ImageView svgFinalize, TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirm;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    static {

        LAYOUT_ID = 0;
    }
}
