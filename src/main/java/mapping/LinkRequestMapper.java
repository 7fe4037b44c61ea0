/*
 * An RxJava function that turns each driver into the Link's UserRequest for the user loaded from
 * its userStateSettings and this mapper's token; the request is built from those two values, not
 * from the driver passed in.
 */
package mapping;

import io.reactivex.functions.Function;
import link.Link;
import pl.brarevo.trucker.model.auth.Driver;
import pl.brarevo.trucker.model.request.UserRequest;

/** The linking request for the driver account: the signed-in user and the FCM token. */
public final class LinkRequestMapper implements Function<Driver, UserRequest> {
    public final Link link;
    public final String token;

    public LinkRequestMapper(Link link, String token) {
        this.link = link;
        this.token = token;
    }

    /** Fails (a null request) when no user is signed in. */
    @Override
    public UserRequest apply(Driver driver) {
        // loadUser runs on every apply, so each request uses the user stored at that moment.
        return link.linkRequest(link.userStateSettings.loadUser(), token);
    }
}
