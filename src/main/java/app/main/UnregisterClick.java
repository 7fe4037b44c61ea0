package app.main;

import androidx.fragment.app.FragmentManager;

import logging.Logger;
import pl.brarevo.trucker.views.main.MainActivity;

/**
 * Click handler that resets the driver registration and then picks the next screen.
 */
public final class UnregisterClick extends gb.i_2 implements fb.a_2 {
    public final MainActivity activity;

    @Override
    public Object e() {
        Logger.d("unregister clicked");
        MainViewModel viewModel = activity.getViewModel();
        viewModel.settings.setUnregisterDriver(false);
        viewModel.driverAccount.onCleared();
        MainViewModel screenViewModel = activity.getViewModel();
        FragmentManager fm = activity.getSupportFragmentManager();
        // This runs after the preference and stored account are reset, so the screen choice sees
        // the reset state.
        screenViewModel.openScreen(fm);
        return ta.o_2.a;
    }

    public UnregisterClick(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
