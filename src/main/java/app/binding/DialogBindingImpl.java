/*
 * Fills the dialog card from a DialogData model. The constructor resolves the views into slots,
 * clears their lookup tags and marks a first bind. setDialogModel stores the model and sets a
 * dirty bit. executeBindings later copies titleLarge, message and titleSmall into the title,
 * message and button texts. The dirtyFlags field, guarded by the binding's own monitor, is the
 * state shared between the setter and the bind pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import app.dialog.DialogData;

import pl.brarevo.trucker.R;

public class DialogBindingImpl extends DialogBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 1 marks a new model and bit 2 the first bind after construction. The value -1 lasts only
     * until the constructor overwrites it with 2.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.buttonOk, 4);
    }

    public DialogBindingImpl(DataBindingComponent component, View root) {
        // Uses five slots. Slot 0 is the root card, slots 1 to 3 are the tagged text views, and
        // slot 4 is the OK button, found by id through VIEW_ID_MAP.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_ID_MAP));
    }

    private DialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Button) bindings[4], (CardView) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the tags that located slots 0 to 3. The OK button was found by id and is left
        // alone.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.buttonText.setTag(null);
        // Links the root view back to this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.binding.DialogBinding
    public void setDialogModel(DialogData dialogModel) {
        this.dialogModel = dialogModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogData dialogData = this.dialogModel;
        // Both the model bit and the first-bind bit trigger the text update. A fresh binding has
        // flags 2, which becomes 3 after setDialogModel; 3 & 3 = 3 is nonzero.
        long modelChanged = dirtyFlags & 3;
        String title = null;
        String message;
        String label;
        // With no model, all three texts are set to null instead of keeping earlier values.
        if (modelChanged != 0 && dialogData != null) {
            label = dialogData.titleSmall;
            message = dialogData.message;
            title = dialogData.titleLarge;
        } else {
            message = null;
            label = null;
        }
        if (modelChanged != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.buttonText, label);
        }
    }
}
