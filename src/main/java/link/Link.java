/*
 * linkRequest builds the request from the signed-in user and the FCM token. linked stores the
 * returned driver through DriverSync and saves the token in linkedTokenSetting. isLinked checks
 * DriverSync's repository for a driver. LinkResultHandler calls linked on success, and
 * LinkErrorCallback errors driverSubject on failure.
 */
package link;

import app.auth.AuthRepository;
import app.events2.Lifecycle;
import app.network.driver.DriverLinkApi;
import app.session2.UserSessionManager;
import driver.DriverSync;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import pl.brarevo.trucker.model.auth.Driver;
import pl.brarevo.trucker.model.auth.User;
import pl.brarevo.trucker.model.request.UserRequest;
import push.FcmTokenRefresher;
import repository.Repository;
import scheduling.Schedulers;
import setting.StringSetting;

/**
 * Links this phone to the driver's account: the linking request carries the signed-in user and
 * the FCM token, the linked driver is stored, and the token it was linked with is kept.
 */
public final class Link implements Lifecycle {
    public final DriverLinkApi api;
    public final FcmTokenRefresher tokenRefresher;
    public final AuthRepository dataSource;
    public final DriverSync driverSync;
    public final Schedulers schedulers;
    public final UserSessionManager userStateSettings;
    /** The FCM token that the driver was last linked with. */
    public final Repository<StringSetting> linkedTokenSetting;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The outcome of the current linking attempt. */
    public BehaviorSubject<Driver> driverSubject;

    public Link(DriverLinkApi api, FcmTokenRefresher tokenRefresher, AuthRepository dataSource, DriverSync driverSync,
                Schedulers schedulers, UserSessionManager userStateSettings, Repository<StringSetting> linkedTokenSetting) {
        this.api = api;
        this.tokenRefresher = tokenRefresher;
        this.dataSource = dataSource;
        this.driverSync = driverSync;
        this.schedulers = schedulers;
        this.userStateSettings = userStateSettings;
        this.linkedTokenSetting = linkedTokenSetting;
    }

    /** A driver is stored once this phone is linked. */
    public boolean isLinked() {
        // Only the presence of a stored driver is checked, not the saved token.
        return driverSync.repository.get() != null;
    }

    /** The linking request for the user and FCM token, or null without a signed-in user. */
    public UserRequest linkRequest(User user, String token) {
        // A user missing either the phone or the user id yields null, e.g. a phone with a null id;
        // the token itself is never checked, so a null token passes into the request.
        if (user == null || user.getPhone() == null || user.getUserId() == null) {
            return null;
        }
        return new UserRequest(user.getPhone(), user.getUserId(), token);
    }

    /** Stores the linked driver and the token it was linked with. */
    public void linked(Driver driver, String token) {
        // The driver is synced before the token is saved, so if sync throws, the token is not
        // saved.
        driverSync.sync(driver);
        linkedTokenSetting.save(new StringSetting(token));
    }

    @Override
    public void onCleared() {
        // clear, unlike dispose, leaves the container usable for new subscriptions.
        compositeDisposable.clear();
    }
}
