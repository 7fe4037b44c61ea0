package auth;

import app.auth.AuthRepository;
import app.network.NetworkStateListener;

import base.StateFragment;

import kotlin.jvm.internal.Intrinsics;

import mvi.Store;

import validation.PhoneValidator;

public final class AuthViewModel extends StateFragment<AuthAction, AuthState> {
    public final AuthRepository auth;
    public final PhoneValidator phoneValidation;
    public final NetworkStateListener network;
    public final Store store;
    public final AuthCallback listener;

    /**
     * Because the null check runs after the substitution below, phoneValidation may be null when
     * bit 4 of mask is set; it is ignored in that case.
     */
    public AuthViewModel(AuthRepository auth, NetworkStateListener network, PhoneValidator phoneValidation, int mask) {
        PhoneValidator validation;
        // Bit value 4 requests the default phone validation.
        if ((mask & 4) != 0) {
            validation = new PhoneValidator(4);
        } else {
            validation = phoneValidation;
        }
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(validation, "phoneValidation");
        this.auth = auth;
        this.network = network;
        this.phoneValidation = validation;
        // Each view model owns its own store, starting in Loading and reduced by AuthReducer type
        // 0.
        this.store = new Store(AuthState.Loading.INSTANCE, new AuthReducer(0));
        this.listener = new AuthCallback(this);
    }

    @Override // base.StateFragment
    public Store getRouter() {
        return this.store;
    }

    @Override // base.StateFragment
    public void setupViews() {
        // The same listener instance must be removed in onCleared, so it is kept in a final field
        // rather than recreated.
        this.auth.getPhoneAuth().addListener(this.listener);
        this.network.start();
    }

    @Override // base.StateFragment
    public void onCleared() {
        // Undoes setupViews: removes the listener registered there and stops the network listener
        // started there.
        this.auth.getPhoneAuth().removeListener(this.listener);
        this.network.stop();
    }
}
