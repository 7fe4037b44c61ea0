/*
 * Declares the binding for a dialog card. It keeps the OK button, the card and three text views
 * given to its constructor, plus a DialogData model field. DialogBindingImpl provides
 * setDialogModel, which stores the model and later pushes its strings into the text views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.dialog.DialogData;

public abstract class DialogBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;

    /**
     * Set this through setDialogModel, which also raises the dirty bit. Assigning the field
     * directly leaves the views showing the old text until something else triggers a rebind.
     */
    public DialogData dialogModel;
    public final Button okButton;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView buttonText;

    public DialogBinding(Object bindingComponent, View root, int localFieldCount, Button okButton, CardView cardView, TextView titleText, TextView messageText, TextView buttonText) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonText = buttonText;
    }

    public abstract void setDialogModel(DialogData dialogModel);

    static {

        LAYOUT_ID = 0;
    }
}
