/*
 * Click handler with no arguments that decides where the user goes after a cancelled task: an
 * unlinked user is sent to RegistrationFragment, and a linked user goes back one step. It fetches
 * the view model, fragment manager and navigator from the activity each time it runs, so it always
 * uses the activity's current instances.
 */
package app.main;

import androidx.fragment.app.FragmentManager;

import app.registration.RegistrationFragment;
import timber.log.Timber;
import navigation.Navigator;
import pl.brarevo.trucker.views.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelTaskClick extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public Object invoke() {
        Timber.d("cancelledTask clicked");
        MainViewModel viewModel = activity.getViewModel();
        FragmentManager fm = activity.getSupportFragmentManager();
        boolean linked = viewModel.link.isLinked();
        Navigator navigator = viewModel.navigator;
        // The link state is read at click time, so a link made after this object was built is
        // taken into account.
        if (!linked) {
            navigator.show(new RegistrationFragment(), fm);
        } else {
            navigator.goBack(fm);
        }
        return Unit.INSTANCE;
    }

    public CancelTaskClick(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
