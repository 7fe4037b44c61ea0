package di;

import org.koin.core.Koin;
import org.koin.core.scope.Scope;

/** The app's Koin container; rootScope holds the app-wide definitions. */
public final class Container {
    public final Koin koin;

    public Container(Koin koin) {
        this.koin = koin;
    }

    public Scope rootScope() {
        return koin.getScopeRegistry().getRootScope();
    }
}
