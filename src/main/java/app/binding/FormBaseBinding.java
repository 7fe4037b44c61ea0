package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import auth.AuthViewModel;
import pl.brarevo.trucker.R;

/**
 * Base for the auth form. mFormData holds the AuthViewModel passed to setFormData and is null
 * until then. Ten of the twenty views are kept as fields.
 */
public abstract class FormBaseBinding extends ViewDataBinding {
    public AuthViewModel mFormData;
    public final FloatingActionButton back;
    public final TextInputLayout code;
    public final TextView codeError;
    public final TextInputEditText codeInput;
    public final MotionLayout motionLayout;
    public final Button verifyButton;
    public final Button validateButton;
    public final TextInputLayout phone;
    public final TextView phoneError;
    public final TextInputEditText phoneInput;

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
        this.back = fab;
        this.code = emailLayout;
        // codeError is the view passed as forgotText, and phoneError is the view passed as
        // passwordFooterText.
        this.codeError = forgotText;
        this.codeInput = emailInput;
        this.motionLayout = formLayout;
        this.verifyButton = loginButton;
        this.validateButton = registerButton;
        this.phone = passwordLayout;
        this.phoneError = passwordFooterText;
        this.phoneInput = passwordInput;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setFormData(AuthViewModel FormData);

    public AuthViewModel getFormData() {
        return mFormData;
    }

    public static FormBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, null);
    }

}
