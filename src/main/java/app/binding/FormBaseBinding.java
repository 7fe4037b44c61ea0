package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import auth.AuthViewModel;

/**
 * Base for the auth form. mFormData holds the AuthViewModel passed to setFormData and is null
 * until then. Ten of the twenty views are kept as fields.
 */
public abstract class FormBaseBinding extends ViewDataBinding {
    public AuthViewModel mFormData;
    public final FloatingActionButton submitFab;
    public final TextInputLayout emailLayout;
    public final TextView emailError;
    public final TextInputEditText emailInput;
    public final MotionLayout formLayout;
    public final Button loginButton;
    public final Button registerButton;
    public final TextInputLayout passwordLayout;
    public final TextView passwordError;
    public final TextInputEditText passwordInput;

	/**
	 * Many arguments share the TextView or Button type, so a swapped argument still compiles. The
	 * order must match the subclass casts.
	 */
	public FormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , final FloatingActionButton fab
        , final TextInputLayout emailLayout
        , final TextView forgotText
        , final TextInputEditText emailInput
        , final ConstraintLayout headerLayout
        , final ConstraintLayout footerLayout
        , final TextView headerText
        , final ImageView headerLeftImage
        , final ImageView headerRightImage
        , final MotionLayout formLayout
        , final Button loginButton
        , final Button registerButton
        , final TextInputLayout passwordLayout
        , final TextView passwordFooterText
        , final TextInputEditText passwordInput
        , final TextView welcomeHeaderText
        , final TextView welcomeSubtitleText
        , final TextView welcomeText
        , final TextView welcomeTitleText
        , final TextView welcomeInfoText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.submitFab = fab;
        this.emailLayout = emailLayout;
        // emailError is the view passed as forgotText, and passwordError is the view passed as
        // passwordFooterText.
        this.emailError = forgotText;
        this.emailInput = emailInput;
        this.formLayout = formLayout;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.passwordLayout = passwordLayout;
        this.passwordError = passwordFooterText;
        this.passwordInput = passwordInput;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setFormData(AuthViewModel FormData);

}
