/*
 * Binds the trip details layout to its views and blanks its ten text fields on the first binding
 * pass. The constructor resolves the views into a slot array through sViewsWithIds and the
 * layout's own tags, and hands them to DetailsBinding. It then marks the first pass with bit 0x4
 * in mDirtyFlags and asks for a rebind. executeBindings() later takes and clears those flags under
 * the instance lock, and applies null text whenever bit 0x1 or 0x4 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import pl.brarevo.trucker.R;

/**
 * Fills the trip details screen. It has no setters or click handlers, so all of its text comes
 * from executeBindings().
 */
public class DetailsBindingImpl extends DetailsBinding {

    /**
     * Maps each listed view id to its slot in the array built by mapBindings. These ids fill slots
     * 11 to 32, while the constructor reads slots 0 to 10 for the root and the text views it
     * binds.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carouselItem, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.phone, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.left_guideline, 15);
        sViewsWithIds.put(R.id.right_guideline, 16);
        sViewsWithIds.put(R.id.below_truck_guideline, 17);
        sViewsWithIds.put(R.id.center, 18);
        sViewsWithIds.put(R.id.note_icon, 19);
        sViewsWithIds.put(R.id.note_description, 20);
        sViewsWithIds.put(R.id.type_icon, 21);
        sViewsWithIds.put(R.id.type_description, 22);
        sViewsWithIds.put(R.id.coordinate_icon, 23);
        sViewsWithIds.put(R.id.coordinate_description, 24);
        sViewsWithIds.put(R.id.date_icon, 25);
        sViewsWithIds.put(R.id.date_description, 26);
        sViewsWithIds.put(R.id.distance_icon, 27);
        sViewsWithIds.put(R.id.distance_description, 28);
        sViewsWithIds.put(R.id.target_icon, 29);
        sViewsWithIds.put(R.id.target_description, 30);
        sViewsWithIds.put(R.id.details, 31);
        sViewsWithIds.put(R.id.iconTruck, 32);
    }

    public long mDirtyFlags = -1L;

    public DetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 33 must exceed the largest slot index in use, 32, or reading bindings[32]
        // in the other constructor would go past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[12]
            , (Guideline) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (Guideline) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (ImageView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[4]
            , (ImageView) bindings[25]
            , (TextView) bindings[5]
            , (Button) bindings[31]
            , (TextView) bindings[28]
            , (TextView) bindings[6]
            , (ImageView) bindings[27]
            , (TextView) bindings[7]
            , (ImageView) bindings[32]
            , (Guideline) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[20]
            , (ImageView) bindings[19]
            , (FloatingActionButton) bindings[13]
            , (Guideline) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[30]
            , (ImageView) bindings[29]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            , (ImageView) bindings[21]
        );
        // Once the array is built, the plain tags that located these views are cleared, root's
        // view included; the keyed tag set on root next is separate from them and lets the binding
        // be found from its view.
        this.coordinateText.setTag(null);
        this.dateFirst.setTag(null);
        this.dateSecond.setTag(null);
        this.distanceFirst.setTag(null);
        this.distanceSecond.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.noteText.setTag(null);
        this.secondaryText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.typeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 marks the first pass; without it executeBindings() would find no dirty bit
            // and never write the text fields.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings() has consumed the first-pass bit.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one synchronized block keeps any flag set while the
        // views are being updated for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x5 tests bits 0x1 and 0x4. With the constructor's value 0x4, 0x4 & 0x5 = 0x4, so the
        // first pass enters this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // Each field is given null text, which a TextView shows as empty.
            TextViewBindingAdapter.setText(this.coordinateText, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.dateFirst, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.dateSecond, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.distanceFirst, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.distanceSecond, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.noteText, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.secondaryText, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.subtitleText, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.titleText, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.typeText, (java.lang.String) null);
        }
    }
}
