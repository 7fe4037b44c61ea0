/*
 * Drives the phone login form: it wires the back, verify and validate buttons and the two input
 * fields, then turns clicks into actions for the auth store held by the form's view model. The
 * constructor maps the layout into views, creates three click listeners keyed by source ids 1 to 3
 * and marks the first pass with bit 0x4. executeBindings() attaches those listeners and the focus
 * listeners once that bit is seen. onClick() reads mFormData at click time, so until a view model
 * is set, clicks dispatch nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

import app.auth.AuthResult;
import app.auth.AuthState;
import auth.AuthAction;
import auth.AuthViewModel;
import base.ClearErrorOnFocusListener;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import mvi.Store;
import pl.brarevo.trucker.R;

public class LoginBindingImpl extends FormBaseBinding implements BindingClickListener.BindingClickHandler {

    /**
     * Ids listed here fill slots 6 to 19 of the array from mapBindings; slots 0 to 5 hold the six
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconTruck, 6);
        sViewsWithIds.put(R.id.iconToken, 7);
        sViewsWithIds.put(R.id.contentStart, 8);
        sViewsWithIds.put(R.id.titleWelcome, 9);
        sViewsWithIds.put(R.id.textNumber, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.phoneError, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.contentEnd, 14);
        sViewsWithIds.put(R.id.titleVerification, 15);
        sViewsWithIds.put(R.id.titleVerificationPhone, 16);
        sViewsWithIds.put(R.id.textTokenNumber, 17);
        sViewsWithIds.put(R.id.code, 18);
        sViewsWithIds.put(R.id.codeError, 19);
    }

    public long mDirtyFlags = -1L;
    /**
     * Each listener wraps this handler with a fixed source id that onClick() switches on: 1 is
     * attached to back, 2 to verifyButton and 3 to validateButton in executeBindings().
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[1]
            , (TextInputLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextInputEditText) bindings[4]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (MotionLayout) bindings[0]
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
        );
        this.back.setTag(null);
        this.codeInput.setTag(null);
        this.motionLayout.setTag(null);
        this.verifyButton.setTag(null);
        this.validateButton.setTag(null);
        this.phoneInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        synchronized (this) {
            // Bit 0x4 marks the first pass. It is the only bit executeBindings() tests, so the
            // listeners are attached on that pass and not again unless the bit is set once more.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setFormData(@Nullable AuthViewModel FormData) {
        this.mFormData = FormData;
        synchronized(this) {
            // executeBindings() has no branch for bit 0x2, so a new view model updates no view.
            // The click handlers pick it up through mFormData on their next call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mCallback1);
                TextInputEditText codeInputView = this.codeInput;
                TextInputLayout codeLayout = this.code;
                TextView codeErrorView = this.codeError;
                // Each input gets a ClearErrorOnFocusListener built from its own layout and error
                // text view, so the code field and the phone field keep separate error displays.
                codeInputView.setOnFocusChangeListener(new ClearErrorOnFocusListener(codeLayout, codeErrorView));
            this.verifyButton.setOnClickListener(mCallback2);
            this.validateButton.setOnClickListener(mCallback3);
                TextInputEditText phoneInputView = this.phoneInput;
                TextInputLayout phoneLayout = this.phone;
                TextView phoneErrorView = this.phoneError;
                phoneInputView.setOnFocusChangeListener(new ClearErrorOnFocusListener(phoneLayout, phoneErrorView));
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // formData
        AuthViewModel formData = mFormData;
        // formData != null
        boolean formDataJavaLangObjectNull = false;

        // Source id 3 is the validate button, 1 the back button and 2 the verify button; with no
        // view model set, every case does nothing.
        switch(sourceId) {
            case 3: {

                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    // validate the entered verification code
                    if (this.codeInput != null) {
                        this.codeInput.getText();
                        // A null Editable ends the click without dispatching any action.
                        if (this.codeInput.getText() != null ) {
                            this.codeInput.getText().toString();
                            String code = this.codeInput.getText().toString();
                            Timber.d("validate");
                            // Only a six-character entry goes to verifyCode(). The length counts
                            // every character, so "12345" (five) or "123 456" (seven) dispatches
                            // InvalidCode instead.
                            if (code.length() == 6) {
                                formData.auth.getPhoneAuth().verifyCode(code);
                            } else {
                                formData.store.dispatch(AuthAction.InvalidCode.INSTANCE);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {

                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    // Back dispatches Dismiss and touches neither input.
                    formData.store.dispatch(AuthAction.Dismiss.INSTANCE);
                }
                break;
            }
            case 2: {

                formDataJavaLangObjectNull = (formData) != (null);
                if (formDataJavaLangObjectNull) {
                    // verify the entered phone number
                    if (phoneInput != null) {

                        this.phoneInput.getText();
                        if (this.phoneInput.getText() != null ) {
                            this.phoneInput.getText().toString();
                            String phoneNumber = this.phoneInput.getText().toString();
                            Timber.d("verify: " + phoneNumber);
                            Store store;
                            AuthAction action;
                            // Connectivity is checked before the format, so while offline even a
                            // well-formed number yields an AuthResultReceived carrying
                            // VerificationOffline, and no code is requested.
                            if (!formData.network.isConnected()) {
                                store = formData.store;
                                AuthState.VerificationOffline offline = AuthState.VerificationOffline.INSTANCE;
                                AuthResult result = new AuthResult(null, offline);
                                action = new AuthAction.AuthResultReceived(result);
                            } else {
                                // "+" followed by 10 to 15 digits, single spaces allowed between digits
                                Pattern pattern = Pattern.compile("^\\+(?:[0-9] ?){9,14}[0-9]$");
                                Matcher matcher = pattern.matcher(phoneNumber);
                                // For example "+12 345 678 901" holds 11 digits and matches. "+12
                                // 345" (two spaces together) fails, and so does any entry ending
                                // in a space; both dispatch InvalidPhone.
                                if (matcher.matches()) {
                                    // requestCode() runs before PhoneChanged is dispatched, and
                                    // only for a number that passed the pattern.
                                    formData.auth.getPhoneAuth().requestCode(phoneNumber);
                                    store = formData.store;
                                    action = new AuthAction.PhoneChanged(phoneNumber);
                                } else {
                                    store = formData.store;
                                    action = AuthAction.InvalidPhone.INSTANCE;
                                }
                            }
                            // Every branch above assigns both store and action, so each verify
                            // click that reaches this point dispatches exactly one action.
                            store.dispatch(action);
                        }
                    }
                }
                break;
            }
        }
    }

}
