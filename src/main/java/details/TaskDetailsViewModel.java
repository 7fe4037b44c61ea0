/*
 * Inflates the dialog_vehicle layout and wraps its root view in an AlertDialog.Builder at
 * construction. The caller shows a dialog and assigns it to the dialog field. dismiss and close
 * both dismiss that dialog and clear the field, so later calls do nothing until a new dialog is
 * set.
 */
package details;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.brarevo.trucker.R;

/**
 * A confirmation dialog over a screen: binding is the dialog_vehicle layout's binding, builder the
 * AlertDialog.Builder that holds it, dialog the one shown (set by the caller). The last argument
 * is the id the code shrinker gave this class among those it merged, not used here.
 */
public final class TaskDetailsViewModel {
    public final ViewDataBinding binding;
    public final Object builder;
    public Dialog dialog;

    public TaskDetailsViewModel(Context context, ViewGroup container, int classId) {
        // The container only supplies layout params; the dialog receives the view, not the
        // container.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vehicle, container, false);
        this.builder = new AlertDialog.Builder(context).setView(binding.getRoot());
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void close() {
        dismiss();
    }
}
