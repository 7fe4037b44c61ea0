/*
 * Error callback for the vehicle-update subscription in ZaltetiaViewModel. Whatever the throwable,
 * it dispatches ShowState with a fixed offline displayable: an empty first field, the localized
 * offline text, a grey icon and colour, and an empty list. The throwable is only checked for null.
 * RxJava ends a stream after an error, so no further updates arrive from that subscription.
 */
package app.selleren;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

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
        Store store = zaltetiaViewModel.state;
        String offlineText = zaltetiaViewModel.displayableDataFactory.resources.getString(pl.brarevo.trucker.R.string.zaltetia_screen_zaltetia_state_offline);
        Intrinsics.checkNotNullExpressionValue(offlineText, "resources.getString(R.string.zaltetia_screen_zaltetia_state_offline)");

        store.dispatch(new ZaltetiaAction.ShowState(new ZaltetiaDisplayable("", offlineText, "icon_zaltetia_status_grey", pl.brarevo.trucker.R.color.grey_state, CollectionsKt.emptyList())));

        return Unit.INSTANCE;
    }
}
