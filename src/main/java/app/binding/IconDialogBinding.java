/*
 * Fills a dialog's five text views from a DialogFinalizeData, using its message, distance,
 * titleLarge, restTime and drivingTime. The constructor maps the view tree into an eleven-slot
 * array, clears the tags of the card and the five text views, registers itself on the root and
 * marks the first pass pending. setPickerModel() stores the model and sets bit 0x1.
 * executeBindings() reads all five strings and writes them whenever either bit is set. The four
 * icons and the OK button are located but not written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.dialog.DialogFinalizeData;
import pl.brarevo.trucker.R;

public class IconDialogBinding extends IconDialogBaseBinding {
    /**
     * Only the four icons and the OK button are found by id, in slots 6 to 10. Slots 0 to 5 hold
     * the card and the five text views, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.iconRest, 7);
        sViewsWithIds.put(R.id.iconDrive, 8);
        sViewsWithIds.put(R.id.iconDistance, 9);
        sViewsWithIds.put(R.id.buttonOk, 10);
    }
    /**
     * Bit 0x1 means the model changed and bit 0x2 means the first full pass is still pending.
     * executeBindings() writes the views when either bit is set. The constructor replaces the -1
     * before any pass.
     */
    public long mDirtyFlags = -1L;
    public IconDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private IconDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (CardView) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
        DialogFinalizeData pickerModel = mPickerModel;
        String message = null;
        String titleLarge;
        String distance;
        String footer;
        String hint;
        // Values are read only when a pass is due and a model exists. Without a model every string
        // stays null, so a pass clears all five views; for example, setPickerModel(null) sets bit
        // 0x1 and the next pass empties them.
        if ((dirtyFlags & 0x3L) != 0 && pickerModel != null) {
            footer = pickerModel.restTime;
            titleLarge = pickerModel.titleLarge;
            hint = pickerModel.drivingTime;
            distance = pickerModel.distance;
            message = pickerModel.message;
        } else {
            titleLarge = null;
            footer = null;
            hint = null;
            distance = null;
        }
        // The write depends only on the flags, not on the model, so the first pass with flags 0x2
        // writes null to each text view before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, message);
            TextViewBindingAdapter.setText(this.subtitleText, distance);
            TextViewBindingAdapter.setText(this.bodyText, titleLarge);
            TextViewBindingAdapter.setText(this.footerText, footer);
            TextViewBindingAdapter.setText(this.hintText, hint);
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
    public void setPickerModel(DialogFinalizeData PickerModel) {
        this.mPickerModel = PickerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

}
