/*
 * Click handler that finishes unregistering a driver. It sets the unregister flag in settings to
 * false and calls onCleared() on the driver account. It then lets MainViewModel.openScreen choose
 * between registration and dashboard based on the current link state, using the activity's
 * fragment manager.
 */
package app.main;

import androidx.fragment.app.FragmentManager;

import timber.log.Timber;
import pl.brarevo.trucker.views.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnregisterClick extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public Object invoke() {
        Timber.d("unregister clicked");
        MainViewModel viewModel = activity.getViewModel();
        viewModel.settings.setUnregisterDriver(false);
        viewModel.driverAccount.onCleared();
        MainViewModel screenViewModel = activity.getViewModel();
        FragmentManager fm = activity.getSupportFragmentManager();
        screenViewModel.openScreen(fm);
        return Unit.INSTANCE;
    }

    public UnregisterClick(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
