/*
 * Called with each VehiclesDomainData. An error first becomes a one-time dialog effect, then the
 * data is mapped to a VehiclesModel and a single action goes to the view model's store. The dialog
 * is emitted before the dispatch, and the dispatch still happens when there is an error.
 */
package app.vehicles;

import app.vehicles.model.VehiclesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vehicledata.VehiclesDomainData;

/**
 * Renders each vehicles update: a failed register or unregister shows its message, then the list
 * is shown, or the empty text (the search's when a search found nothing).
 */
public final class VehiclesUpdateHandler extends Lambda implements Function1 {
    public final VehicleViewModel viewModel;

    public VehiclesUpdateHandler(VehicleViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        VehiclesDomainData data = (VehiclesDomainData) obj;
        if (data.error != null) {
            // cases turns the error's ordinal into a case number; 1 and 2 raise dialogs, and any
            // other error raises none.
            switch (VehicleViewModel.ErrorSwitch.cases[data.error.ordinal()]) {
                case 1:
                    viewModel.effects.emit(VehicleDialog.RegisterFailed.INSTANCE);
                    break;
                case 2:
                    viewModel.effects.emit(VehicleDialog.UnregisterFailed.INSTANCE);
                    break;
                default:
                    break;
            }
        }
        VehiclesModel model = viewModel.mapper.map(data);
        // Listed items give Select; an empty list gives Delete after a search and Edit otherwise,
        // so an empty result that is not from a search dispatches Edit.
        viewModel.store.dispatch(!model.items.isEmpty() ? new VehicleAction.Select(model)
                : data.isSearchResult ? new VehicleAction.Delete(model) : new VehicleAction.Edit(model));
        return Unit.INSTANCE;
    }
}
