/*
 * An activity that hosts the main fragment container and reacts to MainViewModel's action events.
 * It has the model open a screen only on a fresh start, since after recreation the fragment
 * manager restores what was shown. ShowProgress opens the unlinked-phone dialog over a progress
 * view, and HideProgress hides progress and opens the screen again. TaskMessage shows the
 * cancelled-task dialog, whose OK runs CancelTaskClick, and a non-empty ErrorMessage shows a long
 * toast. onStart opens the same unlinked-phone dialog whenever the unregisterDriver setting is
 * set.
 */
package pl.brarevo.trucker.views.main

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.binding.DialogBinding
import app.dialog.DialogData
import app.main.CancelTaskClick
import app.main.MainViewModel
import app.main.UnregisterClick
import app.main.ViewEvent
import base.BaseActivity
import es.dmoss16.toasty.Toasty
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.brarevo.trucker.R

/**
 * The main screen: the fragment container that MainViewModel.openScreen fills, with the view
 * model's events shown over it (progress, messages and the dialogs of a cancelled task and of an
 * unlinked phone).
 */
class MainActivity : BaseActivity() {

    /**
     * Koin's viewModel delegate creates the model on first access and keeps it across
     * configuration changes; getPresenter and getViewModel return this same instance.
     */
    private val mainViewModel: MainViewModel by viewModel()

    override fun getPresenter() = mainViewModel

    fun getViewModel(): MainViewModel = mainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            mainViewModel.openScreen(supportFragmentManager)
        }
        mainViewModel.actions.observe(this) { event ->
            when (event) {
                is ViewEvent.ShowProgress -> showUnregistered()
                // A finished task: back to the dashboard, with the task's screens cleared.
                is ViewEvent.HideProgress -> { progress(false); mainViewModel.openScreen(supportFragmentManager) }
                is ViewEvent.TaskMessage -> showDialog(
                    DialogData(event.taskName.orEmpty(), getString(R.string.notification_cancelled_task_title),
                        getString(R.string.notification_cancelled_task_message))) { CancelTaskClick(this).invoke() }
                is ViewEvent.ErrorMessage -> if (!event.message.isNullOrEmpty()) {
                    // isNullOrEmpty also smart-casts message to non-null for Toasty; a null or
                    // empty message shows nothing.
                    Toasty.normal(this, event.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // An unlink pushed while the app was in the background or the screen locked is kept in
        // the settings until it is handled here.
        if (mainViewModel.settings.unregisterDriver) {
            showUnregistered()
        }
    }

    /** The phone was unlinked: progress shows until the user confirms, then registration opens. */
    private fun showUnregistered() {
        // Progress goes up before the dialog and comes down only in its OK handler, just before
        // UnregisterClick runs.
        progress(true)
        showDialog(DialogData("", getString(R.string.notification_unregistered_driver_title),
            getString(R.string.notification_unregistered_driver_message))) {
            progress(false)
            UnregisterClick(this).invoke()
        }
    }

    private fun progress(show: Boolean) {
        findViewById<View>(R.id.progress).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showDialog(data: DialogData, onOk: () -> Unit) {
        val binding: DialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_cancel, null, false)
        binding.setDialogModel(data)
        // Applies the DialogData to the views now, before the dialog is shown, instead of on the
        // next frame.
        binding.executePendingBindings()
        // setCancelable(false) ignores back presses and outside touches, so OK is the only way to
        // close the dialog.
        val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(false).show()
        binding.okButton.setOnClickListener {
            // Dismissed before onOk, so the callback runs with this dialog already gone.
            dialog.dismiss()
            onOk.invoke()
        }
    }
}
