/*
 * Definition lambda that builds a Link from seven scope values passed straight into its
 * constructor: DriverLinkApi, FcmTokenRefresher, AuthRepository, DriverSync, Schedulers,
 * UserSessionManager and the Repository named linkRepository.
 */
package app.di2;

import app.auth.AuthRepository;
import driver.DriverSync;
import push.FcmTokenRefresher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import link.Link;
import app.network.driver.DriverLinkApi;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.core.qualifier.QualifierKt;
import repository.Repository;
import scheduling.Schedulers;
import app.session2.UserSessionManager;

public final class LinkServiceDefinition extends Lambda implements Function2 {
    public static final LinkServiceDefinition INSTANCE = new LinkServiceDefinition();

    public LinkServiceDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the lookups happen in constructor order and
        // the first type without a definition aborts the rest. Only the last argument is
        // qualified, so an unqualified Repository definition is not used for it. DriverSync and
        // the other five are looked up by type alone.
        return new Link((DriverLinkApi) single.get(Reflection.getOrCreateKotlinClass(DriverLinkApi.class), null, null), (FcmTokenRefresher) single.get(Reflection.getOrCreateKotlinClass(FcmTokenRefresher.class), null, null), (AuthRepository) single.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (DriverSync) single.get(Reflection.getOrCreateKotlinClass(DriverSync.class), null, null), (Schedulers) single.get(Reflection.getOrCreateKotlinClass(Schedulers.class), null, null), (UserSessionManager) single.get(Reflection.getOrCreateKotlinClass(UserSessionManager.class), null, null), (Repository) single.get(Reflection.getOrCreateKotlinClass(Repository.class), QualifierKt.named("linkRepository"), null));
    }
}
