/*
 * Declares the binding for the welcome screen, with a WelcomeViewModel variable. Of the eight
 * views the constructor receives, it keeps the button, the privacy and terms texts, and the
 * MotionLayout; the other four are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import welcome.WelcomeViewModel;

public abstract class WelcomeBinding extends ViewDataBinding {
    public abstract void setViewModel(WelcomeViewModel viewModel);

    public WelcomeViewModel viewModel;
    public final Button button;
    public final MotionLayout motionLayout;
    public final TextView privacy;
    public final TextView terms;

    public WelcomeBinding(Object bindingComponent, View root, int localFieldCount, Button button, ConstraintLayout content, TextView description, ImageView iconTruck, MotionLayout motionLayout, TextView privacy, TextView terms, TextView titleWelcome) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.motionLayout = motionLayout;
        this.privacy = privacy;
        this.terms = terms;
    }
}
