/*
 * Declares the binding base for a phone and code entry form. It holds the bound AuthViewModel and
 * the views a caller reads: the back button, the phone and code inputs with their error texts, two
 * buttons and the MotionLayout. The constructor receives twenty views and stores ten, renaming
 * layoutPhone to motionLayout, nextCode to verifyButton and validateCode to validateButton.
 * setFormData() is left to a subclass, getFormData() returns the stored field, and inflate()
 * builds the binding from the fragment_auth layout.
 */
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

public abstract class FormBaseBinding extends ViewDataBinding {
    /**
     * getFormData() returns this field as it is, which is null if nothing has assigned it.
     */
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

	public FormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , final FloatingActionButton back
        , final TextInputLayout code
        , final TextView codeError
        , final TextInputEditText codeInput
        , final ConstraintLayout contentEnd
        , final ConstraintLayout contentStart
        , final TextView description
        , final ImageView iconToken
        , final ImageView iconTruck
        , final MotionLayout layoutPhone
        , final Button nextCode
        , final Button validateCode
        , final TextInputLayout phone
        , final TextView phoneError
        , final TextInputEditText phoneInput
        , final TextView textNumber
        , final TextView textTokenNumber
        , final TextView titleVerification
        , final TextView titleVerificationPhone
        , final TextView titleWelcome
        ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.code = code;
        this.codeError = codeError;
        this.codeInput = codeInput;
        this.motionLayout = layoutPhone;
        this.verifyButton = nextCode;
        this.validateButton = validateCode;
        this.phone = phone;
        this.phoneError = phoneError;
        this.phoneInput = phoneInput;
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
