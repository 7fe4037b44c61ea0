package app.selleren;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import ui.toll.ZaltetiaDisplayable;

import mvi.Store;
import kotlin.jvm.internal.Lambda;
public final class ZaltetiaErrorHandler extends Lambda implements Function1 {

    public final ZaltetiaViewModel viewModel;

    public ZaltetiaErrorHandler(ZaltetiaViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Throwable) it, "it");

        ZaltetiaViewModel zaltetiaViewModel = viewModel;
        Store zaltetiaControllerState = zaltetiaViewModel.state;
        String string = zaltetiaViewModel.displayableDataFactory.resources.getString(pl.brarevo.trucker.R.string.zaltetia_screen_zaltetia_state_offline);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.zaltetia_screen_zaltetia_state_offline)");

        EmptyList emptyList = EmptyList.INSTANCE;
        // The offline state uses an empty first text, a grey icon and colour, and no list entries.
        zaltetiaControllerState.dispatch(new ZaltetiaAction.ShowState(new ZaltetiaDisplayable("", string, "icon_zaltetia_status_grey", pl.brarevo.trucker.R.color.grey_state, emptyList)));

        return Unit.INSTANCE;
    }
}
