/*
 * Holds the injected AppPreferences and one EventLiveData of WelcomeEvents. Both are created with
 * the ViewModel and, as ViewModels do, outlive configuration changes.
 */
package welcome;

import androidx.lifecycle.ViewModel;

import app.lifecycle.EventLiveData;
import app.settings.AppPreferences;

/** The policy screen's model: the preferences the accepted version goes to, and the screen's events. */
public final class WelcomeViewModel extends ViewModel {
    public final AppPreferences appPreferences;
    public final EventLiveData<WelcomeEvents> events = new EventLiveData<>();

    public WelcomeViewModel(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }
}
