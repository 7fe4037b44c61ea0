/*
 * Connects the welcome screen's three clickable views to a WelcomeViewModel. The constructor maps
 * eight slots, clears the tags of the root and the three clickable views, and creates three
 * listeners that the first executeBindings attaches. onClick turns each source id into an event on
 * the view model's events, storing the policy version first for the button. Every click does
 * nothing while no view model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import callback.BindingClickListener;
import pl.brarevo.trucker.R;

import welcome.WelcomeEvents;
import welcome.WelcomeViewModel;

public class WelcomeBindingImpl extends WelcomeBinding implements BindingClickListener.BindingClickHandler {
    public static final SparseIntArray VIEW_ID_MAP;
    public final View.OnClickListener mCallback3;
    /**
     * Bit 1 marks a new view model and bit 2 the first bind. The constructor replaces -1 with 2,
     * and executeBindings acts only on bit 2.
     */
    public long dirtyFlags = -1;

    public final View.OnClickListener mCallback1;

    public final View.OnClickListener mCallback2;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iconTruck, 4);
        VIEW_ID_MAP.put(R.id.content, 5);
        VIEW_ID_MAP.put(R.id.titleWelcome, 6);
        VIEW_ID_MAP.put(R.id.description, 7);
    }

    public WelcomeBindingImpl(DataBindingComponent component, View root) {
        // Slot 0 is the MotionLayout root, slots 1 to 3 are the tagged privacy, terms and button
        // views, and slots 4 to 7 are the views found through VIEW_ID_MAP.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, VIEW_ID_MAP));
    }

    private WelcomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Button) bindings[3], (ConstraintLayout) bindings[5], (TextView) bindings[7], (ImageView) bindings[4], (MotionLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6]);
        this.button.setTag(null);
        this.motionLayout.setTag(null);
        this.privacy.setTag(null);
        this.terms.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // sourceId 3 comes from button, 1 from privacy and 2 from terms, as wired in
        // executeBindings.
        this.mCallback3 = new BindingClickListener(this, 3);
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // callback.BindingClickListener.BindingClickHandler
    public final void onClick(int sourceId, View view) {
        // The model is read on each click, so replacing it through setViewModel needs no
        // rebinding. A source id of 1 opens privacy, 2 opens terms, 3 accepts, and any other id is
        // ignored.
        if (sourceId == 1) {
            WelcomeViewModel model = this.viewModel;
            if (model != null) {
                model.events.post(WelcomeEvents.OpenPrivacy.instance);
            }
        } else if (sourceId != 2) {
            if (sourceId == 3) {
                WelcomeViewModel model = this.viewModel;
                if (model != null) {
                    // Stores policy version 1; the preference is written only when it differs.
                    model.appPreferences.setPolicyVersion(1);
                    // Posted only after setPolicyVersion has been called, so the order is store
                    // first, then notify.
                    model.events.post(WelcomeEvents.AcceptPolicy.instance);
                }
            }
        } else {
            WelcomeViewModel model = this.viewModel;
            if (model != null) {
                model.events.post(WelcomeEvents.OpenTerms.instance);
            }
        }
    }

    @Override // app.binding.WelcomeBinding
    public void setViewModel(WelcomeViewModel welcomeViewModel) {
        this.viewModel = welcomeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Reports property id 5 and requests a rebind. executeBindings ignores bit 1 because the
        // listeners read the field at click time.
        notifyPropertyChanged(5);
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
            // Reading and zeroing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Wires the three listeners once, on the first pass. Flags 2 or 3 pass the check, while
        // flags 1 from a later setViewModel do not.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.mCallback3);
            this.privacy.setOnClickListener(this.mCallback1);
            this.terms.setOnClickListener(this.mCallback2);
        }
    }
}
