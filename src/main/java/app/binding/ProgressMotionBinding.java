/*
 * Abstract binding for the fragment_registration layout. It holds a RegistrationViewModel and the
 * motion layout, and keeps none of the other five views it is given. Subclasses implement
 * setViewModel, and inflate builds the layout through inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.registration.RegistrationViewModel;
import pl.brarevo.trucker.R;

public abstract class ProgressMotionBinding extends ViewDataBinding {

    public static final int defaultValue = 0;

    /**
     * Not final, because subclasses assign it in setViewModel and read it again when a click
     * arrives.
     */
    public RegistrationViewModel viewModel;
    public final MotionLayout motionLayout;

    /**
     * Subclasses must pass views in this parameter order. Only motionLayout is kept; the other
     * five are accepted and dropped.
     */
    public ProgressMotionBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , MotionLayout motionLayout
        , ProgressBar progress
        , TextView textInfo
        , TextView textSMSInfo
        , TextView textWelcome
    ) {
        super(bindingComponent, root, localFieldCount);
        this.motionLayout = motionLayout;
    }

    public abstract void setViewModel(RegistrationViewModel ViewModel);

    public static ProgressMotionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, null);
    }
}
