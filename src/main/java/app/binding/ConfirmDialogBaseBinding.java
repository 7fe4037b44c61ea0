/*
 * Declares the binding base for a confirmation dialog. It holds the bound DialogVehicleData, the
 * two buttons, the card and two text views, and it leaves setData() to a subclass that writes the
 * texts. The constructor stores buttonNok as negativeButton and buttonOk as positiveButton.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.dialog.DialogVehicleData;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    /**
     * The subclass's executeBindings() reads this field. It stays null until setData() runs.
     */
    public DialogVehicleData mConfirmData;
    public final Button negativeButton;
    public final Button positiveButton;
    public final CardView cardView;
    public final TextView messageText;
    public final TextView titleText;

    public ConfirmDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
        , final Button buttonNok, final Button buttonOk
        , final CardView cardView
        , final TextView messageText
        , final TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        negativeButton = buttonNok;
        positiveButton = buttonOk;
        this.cardView = cardView;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setData(DialogVehicleData confirmData);

}
