/*
 * Turns vehicle view states into list, empty-state and refresh updates, and turns dialog events
 * into a confirm dialog or an error message. The confirm path shares dialog state through the
 * fragment's dialogHelper and the global ViewModelHolder.instance. It dismisses any helper found
 * in either place and links the positive button to FindVehicleAction.
 */
package app.vehicles;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CompanyListBaseBinding;
import app.binding.ConfirmDialogBaseBinding;
import app.binding.RegistrationBindingBase;
import app.dialog.DialogVehicleData;
import app.ui.ViewBinder;
import details.TaskDetailsViewModel;
import app.ui.actions.ViewModelHolder;
import vehicles.RegistrationItem;
import app.vehicles.model.VehiclesModel;


import pl.brarevo.trucker.R;

import recycler.DataBoundAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds one of two observed streams to VehiclesFragment. kind decides which type bind casts its
 * argument to, so each instance must observe only its matching stream.
 */
public final class VehicleObserver implements ViewBinder {

    public final VehiclesFragment fragment;
    // 0 renders list states, any other value handles dialog events
    public final int kind;

    public VehicleObserver(VehiclesFragment vehiclesFragment, int kind) {
        this.kind = kind;
        this.fragment = vehiclesFragment;
    }

    @Override
    public final void render(Object obj) {
        switch (this.kind) {
            case 0:
                // A value of the wrong class for this kind throws ClassCastException.
                renderState(this.fragment, (VehicleState) obj);
                return;
            default:
                handleDialog(this.fragment, (VehicleDialog) obj);
                return;
        }

    }

    private final void handleDialog(VehiclesFragment vehiclesFragment, VehicleDialog event) {
        Intrinsics.checkNotNullParameter(vehiclesFragment, "this$0");
        if (event instanceof VehicleDialog.ConfirmDelete) {
            String currentRegistrationNumber = ((VehicleDialog.ConfirmDelete) event).registrationNumber;
            String selectedRegistrationNumber = ((VehicleDialog.ConfirmDelete) event).title;
            // Any dialog left from an earlier ConfirmDelete is dismissed first.
            TaskDetailsViewModel previousHelper = vehiclesFragment.dialogHelper;
            if (previousHelper != null) {
                previousHelper.dismiss();
            }
            // A null registrationNumber gives an empty message rather than a formatted one.
            String message = currentRegistrationNumber != null ? vehiclesFragment.getResources().getString(R.string.dialog_vehicle_message, currentRegistrationNumber) : "";
            Intrinsics.checkNotNullExpressionValue(message, "if (currentRegistrationNumber != null) this.resources.getString(\n                R.string.dialog_vehicle_message,\n                currentRegistrationNumber\n            ) else \"\"");
            String title = vehiclesFragment.getResources().getString(R.string.dialog_vehicle_title_large, selectedRegistrationNumber);
            Intrinsics.checkNotNullExpressionValue(title, "this.resources.getString(\n                R.string.dialog_vehicle_title_large,\n                selectedRegistrationNumber\n            )");
            DialogVehicleData dialogVehicleData = new DialogVehicleData(title, message);
            Context context = vehiclesFragment.requireContext();
            CompanyListBaseBinding binding = vehiclesFragment.binding;
            // A null binding throws UninitializedPropertyAccessException, so the throw null below
            // is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final ConstraintLayout topContainer = binding.topContainer;
            Intrinsics.checkNotNullExpressionValue(topContainer, "binding.topContainer");
            // The title string, not registrationNumber, is the number handed to FindVehicleAction
            // for lookup.
            final FindVehicleAction onAction = new FindVehicleAction(vehiclesFragment, selectedRegistrationNumber);
            TaskDetailsViewModel dialogHelper = new TaskDetailsViewModel(context, topContainer, 13);
            // If the new helper already holds a dialog, that dialog is dismissed before a new one
            // is created.
            if (dialogHelper.dialog != null) {
                dialogHelper.dismiss();
            }

            final Dialog dialog = ((AlertDialog.Builder) dialogHelper.builder).create();
            // Only touches outside the dialog are blocked; the back key can still cancel it.
            dialog.setCanceledOnTouchOutside(false);

            // The window is styled after show, and its transparent background leaves only the
            // bound layout visible.
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            dialogHelper.dialog = dialog;

            ConfirmDialogBaseBinding confirmDialogBaseBinding = (ConfirmDialogBaseBinding) dialogHelper.binding;
            confirmDialogBaseBinding.setData(dialogVehicleData);

            // Positive closes the dialog before starting registration, so a lookup failure in
            // FindVehicleAction happens after the dialog is gone. Negative only closes it.
            confirmDialogBaseBinding.positiveButton.setOnClickListener(view -> { dialogHelper.close(); onAction.invoke(); });
            confirmDialogBaseBinding.negativeButton.setOnClickListener(view -> dialogHelper.close());
            // Any helper in the global holder is dismissed. This helper then becomes the
            // fragment's current one, so the next ConfirmDelete can dismiss it.
            TaskDetailsViewModel currentHelper = ViewModelHolder.instance;
            if (currentHelper != null) currentHelper.dismiss();
            vehiclesFragment.dialogHelper = dialogHelper;

        } else if (event instanceof VehicleDialog.UnregisterFailed) {
            // Both failure events show a message through messageHelper, each with its own string.
            // Any other VehicleDialog subclass is ignored.
            vehiclesFragment.messageHelper.getValue().showMessage(vehiclesFragment.requireContext(), R.string.vehicles_unregister_error, true);
        } else if (event instanceof VehicleDialog.RegisterFailed) {
            vehiclesFragment.messageHelper.getValue().showMessage(vehiclesFragment.requireContext(), R.string.vehicles_register_error, true);
        }
    }

    private final void renderState(VehiclesFragment vehiclesFragment, VehicleState vehicleState) {
        Intrinsics.checkNotNullParameter(vehiclesFragment, "this$0");
        // A null state throws here before any branch runs.
        Intrinsics.checkNotNullExpressionValue(vehicleState, "state");
        // Loaded shows the list: refreshing stops, the registration is shown, recyclerView appears
        // and textEmpty is hidden. The adapter, if it has been created, receives the model's
        // items.
        if (vehicleState instanceof VehicleState.Loaded) {
            VehiclesModel vehicle = vehicleState.vehicle;
            vehiclesFragment.hideRefreshing();
            vehiclesFragment.showRegistration(vehicle);
            View rootView = vehiclesFragment.getView();
            ((RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.recyclerView))).setVisibility(View.VISIBLE);
            View rootView2 = vehiclesFragment.getView();
            ((TextView) (rootView2 == null ? null : rootView2.findViewById(R.id.textEmpty))).setVisibility(View.GONE);
            DataBoundAdapter<RegistrationItem, RegistrationBindingBase> recyclerViewAdapter = vehiclesFragment.adapter;
            if (recyclerViewAdapter != null) {
                recyclerViewAdapter.updateItems(vehicle.items);
            }
        } else if (vehicleState instanceof VehicleState.Loading) {
            // Loading and Idle both show the empty state, passing true for Loading and false for
            // Idle.
            vehiclesFragment.showEmptyState(true, vehicleState.vehicle);
        } else if (vehicleState instanceof VehicleState.Idle) {
            vehiclesFragment.showEmptyState(false, vehicleState.vehicle);
        }
    }
}
