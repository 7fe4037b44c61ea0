/*
 * Moves the signed-in user between a persistent repository and an in-memory token holder. loadUser
 * reads the stored record, pushes its API token into the TokenHolder and returns a User, or
 * returns null when nothing is stored. saveUser writes a record and then updates the token.
 * onCleared empties the repository, while dismiss reloads from it, refreshing the token only when
 * a record exists.
 */
package app.session2;

import app.events2.Dismissable;
import app.auth2.TokenHolder;
import java.util.Objects;
import pl.brarevo.trucker.data.model.UserData;
import pl.brarevo.trucker.model.auth.User;
import repository.Repository;
import kotlin.jvm.internal.Intrinsics;

public final class UserSessionManager implements Dismissable {
    public final UserHolder userHolder;

    public final Repository<UserData> userRepository;
    public final TokenHolder tokenHolder;

    public UserSessionManager(Repository<UserData> userRepository, UserHolder userHolder, TokenHolder tokenHolder) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(userHolder, "userHolder");
        Intrinsics.checkNotNullParameter(tokenHolder, "tokenHolder");
        this.userRepository = userRepository;
        this.userHolder = userHolder;
        this.tokenHolder = tokenHolder;
    }

    public final User loadUser() {
        UserData userData = this.userRepository.get();
        if (userData == null) {
            return null;
        }
        // The token is set before the User is built, so callers that only need the token can
        // ignore the returned value.
        this.tokenHolder.token = userData.getApiToken();
        String phone = userData.getPhone();
        String apiToken = userData.getApiToken();
        String firebaseToken = userData.getFirebaseToken();
        String userId = userData.getUserId();
        // The constructor takes userId before firebaseToken, which differs from the order of the
        // getters above.
        return new User(phone, userId, firebaseToken, apiToken);
    }

    public final void saveUser(User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        Repository<UserData> repository = this.userRepository;
        UserData userData = new UserData();
        userData.setPhone(user.getPhone());
        userData.setApiToken(user.getApiToken());
        userData.setFirebaseToken(user.getFirebaseToken());
        userData.setUserId(user.getUserId());
        // The record is saved before the token holder changes, so if save throws, the held token
        // stays as it was.
        repository.save(userData);
        this.tokenHolder.token = user.getApiToken();
        // Its only effect is to throw if the user holder is null.
        Objects.requireNonNull(this.userHolder);
    }

    @Override
    public void onCleared() {
        this.userRepository.clear();
    }

    @Override
    public void dismiss() {
        UserHolder holder = this.userHolder;
        // The returned User is discarded; the call matters only because it updates the token
        // holder from stored data.
        loadUser();
        Objects.requireNonNull(holder);
    }
}
