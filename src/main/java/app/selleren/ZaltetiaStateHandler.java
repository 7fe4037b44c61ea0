/*
 * Success callback for the vehicle-update subscription in ZaltetiaViewModel. It wraps each
 * displayable from the mapping step in ShowState and dispatches it to the view model's store, so
 * every update reaches the store as its own action.
 */
package app.selleren;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.toll.ZaltetiaDisplayable;

import mvi.Store;
import kotlin.jvm.internal.Lambda;
public final class ZaltetiaStateHandler extends Lambda implements Function1 {

    public final ZaltetiaViewModel viewModel;

    public ZaltetiaStateHandler(ZaltetiaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        ZaltetiaDisplayable zaltetiaState = (ZaltetiaDisplayable) value;
        Store store = viewModel.state;
        Intrinsics.checkNotNullExpressionValue(zaltetiaState, "zaltetiaState");
        store.dispatch(new ZaltetiaAction.ShowState(zaltetiaState));
        return Unit.INSTANCE;
    }
}
