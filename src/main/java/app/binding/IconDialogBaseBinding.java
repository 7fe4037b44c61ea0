/*
 * Base binding for the finalize dialog. It keeps the OK button, the card and five texts, while
 * setPickerModel, which its subclass supplies, decides how a DialogFinalizeData reaches them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.dialog.DialogFinalizeData;

/**
 * Base for the dialog_finalize binding: the card, the five texts that IconDialogBinding writes and
 * the model it writes them from.
 */
public abstract class IconDialogBaseBinding extends ViewDataBinding {
    /**
     * Null until a model is stored in it; nothing in this class writes it.
     */
    public DialogFinalizeData mPickerModel;
    public final Button buttonOk;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView footerText;
    public final TextView hintText;

    /**
     * The four icon views are in the parameter list, in layout order, but are not kept.
     */
    protected IconDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, Button buttonOk,
            CardView cardView, ImageView icon, ImageView iconDistance, ImageView iconDrive, ImageView iconRest,
            TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOk = buttonOk;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    public abstract void setPickerModel(DialogFinalizeData pickerModel);
}
