package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.registration.RegistrationViewModel;

import callback.BindingClickListener;

import pl.brarevo.trucker.R;

import androidx.databinding.DataBindingComponent;
/**
 * Registration welcome screen. A click anywhere on the motion layout calls link on the view
 * model.
 */
public class WelcomeBinding2 extends ProgressMotionBinding implements BindingClickListener.BindingClickHandler {

    // View id -> index in the bound views array.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.progress, 1);
        viewIds.put(R.id.icon, 2);
        viewIds.put(R.id.textWelcome, 3);
        viewIds.put(R.id.textSMSInfo, 4);
        viewIds.put(R.id.textInfo, 5);
    }

    public long dirtyFlags = -1L;
    public final View.OnClickListener clickListener;

    public WelcomeBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private WelcomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ProgressMotionBinding's parameter order, not index order: icon is 2,
        // the motion layout 0, progress 1, then the texts 5, 4 and 3.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (MotionLayout) bindings[0], (ProgressBar) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]
        );

        this.motionLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before 0x2 is set, because executeBindings() attaches it when that bit is seen.
        this.clickListener = new BindingClickListener(this, 1);
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Clicks are dropped until setViewModel has run.
        RegistrationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.link();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2: the click listener still has to be attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.motionLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RegistrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Only 0x1 is set here, and executeBindings() checks 0x2 alone. A new view model changes no
        // view and is read on the next click.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
