/*
 * Turns an input and the previous state into the next state, choosing the screen by the type
 * field: 0 for auth, 1 for the task screen, 2 for details and any other value for history. The
 * previous state is only null-checked, never read, so each result depends on the input alone. Each
 * branch casts both arguments before the null checks. A wrong class therefore fails with
 * ClassCastException, while a null passes the cast and then fails the check.
 */
package auth;

import app.details.DetailsAction;
import app.details.DetailsState;
import app.history.HistoryAction;
import app.history.HistoryState;
import app.task.presentation.ScreenEffect;
import app.task.presentation.ScreenState;


import kotlin.jvm.internal.Intrinsics;

import mvi.Reducer;
import mvi.State;
import kotlin.NoWhenBranchMatchedException;

public final class AuthReducer extends Reducer {
    // Selects which screen's reduction this instance performs.
    public final int type;

    /**
     * type is fixed for the instance's life; AuthViewModel builds its store with type 0.
     */
    public AuthReducer(int type) {
        super();
        this.type = type;
    }

    @Override // mvi.Reducer
    public State reduce(Object input, State previous) {
        switch (this.type) {
            case 0: {
                AuthAction action = (AuthAction) input;
                AuthState state = (AuthState) previous;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(state, "state");
                AuthState authState;
                // The order of the tests does not matter, since each AuthAction subclass is final
                // and none extends another. An unmatched class falls through to the final throw.
                if (action instanceof AuthAction.Dismiss) {
                    authState = AuthState.Loading.INSTANCE;
                } else if (action instanceof AuthAction.AuthResultReceived) {
                    // Only the result's state is read, and each status maps to one local state.
                    // For example, SignInOffline becomes CodeOffline, VerificationOffline becomes
                    // PhoneOffline and Error becomes SignInFailed. A status outside the eight
                    // listed classes throws.
                    app.auth.AuthState status = ((AuthAction.AuthResultReceived) action).authResult.state;
                    if (status instanceof app.auth.AuthState.InvalidCode) {
                        authState = AuthState.InvalidCode.INSTANCE;
                    } else if (status instanceof app.auth.AuthState.TooManyRequests) {
                        authState = AuthState.TooManyRequests.INSTANCE;
                    } else if (status instanceof app.auth.AuthState.SignInOffline) {
                        authState = AuthState.CodeOffline.INSTANCE;
                    } else if (status instanceof app.auth.AuthState.InvalidPhone) {
                        authState = AuthState.InvalidPhone.INSTANCE;
                    } else if (status instanceof app.auth.AuthState.SignedIn) {
                        authState = AuthState.SignedIn.INSTANCE;
                    } else if (status instanceof app.auth.AuthState.Error) {
                        authState = AuthState.SignInFailed.INSTANCE;
                    } else if (status instanceof app.auth.AuthState.VerificationOffline) {
                        authState = AuthState.PhoneOffline.INSTANCE;
                    } else {
                        if (!(status instanceof app.auth.AuthState.CodeSent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        authState = AuthState.CodeSent.INSTANCE;
                    }
                } else if (action instanceof AuthAction.Submit) {
                    // Submit and a CodeSent status both lead to the same CodeSent singleton.
                    authState = AuthState.CodeSent.INSTANCE;
                } else if (action instanceof AuthAction.PhoneChanged) {
                    // A new PhoneInput is built each time, so two equal phone strings still give
                    // distinct state objects.
                    authState = new AuthState.PhoneInput(((AuthAction.PhoneChanged) action).phone);
                } else if (action instanceof AuthAction.InvalidPhone) {
                    // Shown as Firebase's own rejection of the number is.
                    authState = AuthState.InvalidPhone.INSTANCE;
                } else if (action instanceof AuthAction.InvalidCode) {
                    // Shown as a code that Firebase refused is.
                    authState = AuthState.InvalidCode.INSTANCE;
                } else {
                    if (!(action instanceof AuthAction.Back)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Back yields CodeOffline, the same state a SignInOffline status gives.
                    authState = AuthState.CodeOffline.INSTANCE;
                }
                return authState;
            }
            case 1: {
                ScreenState action = (ScreenState) input;
                ScreenEffect state = (ScreenEffect) previous;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(state, "state");
                ScreenEffect taskState;
                // Maps each ScreenState to a ScreenEffect. Success and Failure carry their task or
                // error over, Completed becomes Started, Started becomes Cancelled, and Loading
                // and Idle keep their names.
                if (action instanceof ScreenState.Success) {
                    taskState = new ScreenEffect.Completed(((ScreenState.Success) action).task);
                } else if (action instanceof ScreenState.Loading) {
                    taskState = ScreenEffect.Loading.INSTANCE;
                } else if (action instanceof ScreenState.Completed) {
                    taskState = ScreenEffect.Started.INSTANCE;
                } else if (action instanceof ScreenState.Failure) {
                    taskState = new ScreenEffect.SaveFailed(((ScreenState.Failure) action).error);
                } else if (action instanceof ScreenState.Started) {
                    taskState = ScreenEffect.Cancelled.INSTANCE;
                } else {
                    if (!(action instanceof ScreenState.Idle)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    taskState = ScreenEffect.Idle.INSTANCE;
                }
                return taskState;
            }
            // Reaches no return: once both arguments pass the null checks, it throws
            // NoWhenBranchMatchedException.
            case 2: {
                DetailsAction action = (DetailsAction) input;
                DetailsState state = (DetailsState) previous;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(state, "state");
                throw new NoWhenBranchMatchedException();
            }
            // Taken for every type other than 0, 1 and 2, negatives included. It likewise ends in
            // NoWhenBranchMatchedException after the checks.
            default: {
                HistoryAction action = (HistoryAction) input;
                HistoryState state = (HistoryState) previous;
                Intrinsics.checkNotNullParameter(action, "action");
                Intrinsics.checkNotNullParameter(state, "state");
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
