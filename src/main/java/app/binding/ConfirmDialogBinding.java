/*
 * Fills a confirmation dialog's title and message from a DialogVehicleData. The constructor maps
 * the view tree into a five-slot array, clears the tags of the three tagged views, registers
 * itself on the root and marks the first pass pending. setData() stores the model and sets bit
 * 0x1. executeBindings() copies message and titleLarge into the two text views whenever either
 * flag bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.dialog.DialogVehicleData;
import pl.brarevo.trucker.R;

public class ConfirmDialogBinding extends ConfirmDialogBaseBinding {
    /**
     * Only the two buttons are found by id, in slots 3 and 4. Slots 0 to 2 hold the card, the
     * title view and the message view, which are the views whose tags are cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.buttonNok, 3);
        sViewsWithIds.put(R.id.buttonOk, 4);
    }
    public long mDirtyFlags = -1L;
    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (CardView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 makes the first executeBindings() pass write both text views even before setData
            // is called. With no data, both are set to null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        DialogVehicleData confirmData = mConfirmData;
        String titleLarge = null;
        String message;
        // Fields are read only when a pass is due and a model exists. Otherwise both strings stay
        // null and the views are cleared; for example, a pass with flags 0x1 after setData(null)
        // empties both texts.
        if ((dirtyFlags & 0x3L) != 0 && confirmData != null) {
            message = confirmData.message;
            titleLarge = confirmData.titleLarge;
        } else {
            message = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.titleText, titleLarge);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(DialogVehicleData ConfirmData) {
        this.mConfirmData = ConfirmData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
