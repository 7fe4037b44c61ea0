/*
 * Hides the soft keyboard for the vehicles screen when it receives a Unit event. It gets the
 * InputMethodManager from the fragment's context and passes the window token of the swipeToRefresh
 * view. Any view attached to the window carries the same token, so it does not matter which view
 * has focus.
 */
package app.vehicles;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import pl.brarevo.trucker.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HideKeyboardAction extends Lambda implements Function1 {
    public final VehiclesFragment fragment;

    @Override
    public Object invoke(Object object) {
        // The cast only enforces the argument type; the Unit value itself is not used.
        final Unit unit = (Unit) object;

        VehiclesFragment vehiclesFragment = this.fragment;
        Context context = vehiclesFragment.getContext();
        Object systemService = (context == null ? null : context.getSystemService(Context.INPUT_METHOD_SERVICE));

        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // A detached fragment has no context, so this check throws instead of continuing.
        Intrinsics.checkNotNull(inputMethodManager);
        View focusedView = vehiclesFragment.getView();
        if (focusedView != null) {
            focusedView = focusedView.findViewById(R.id.swipeToRefresh);
        }
        // HIDE_NOT_ALWAYS: a keyboard the user opened explicitly stays open.
        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        return Unit.INSTANCE;
    }

    public HideKeyboardAction(VehiclesFragment vehiclesFragment) {
        super(1);
        this.fragment = vehiclesFragment;
    }
}
