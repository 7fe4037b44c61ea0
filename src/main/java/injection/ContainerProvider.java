package injection;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import di.Container;

/** Gives a screen the app's dependency container: the Koin instance the app started. */
public final class ContainerProvider {
    public final Object container;

    private ContainerProvider(Object container) {
        this.container = container;
    }

    public static ContainerProvider provide(ComponentCallbacks component) {
        return new ContainerProvider(new Container(ComponentCallbackExtKt.getKoin(component)));
    }
}
