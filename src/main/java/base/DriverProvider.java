package base;

import android.content.ComponentCallbacks;

import gb.i_2;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import gb.s_2;

/**
 * Lazy factory for BaseActivity.driverLazy. Qualifier and parameters are ignored, and the lookup
 * passes null for both.
 */
public final class DriverProvider extends i_2 implements fb.a_2 {
    public final ComponentCallbacks callbacks;

    public DriverProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, fb.a_2 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object e() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(s_2.a(ji.a_2.class), null, null);
    }
}
