package base;

import android.content.ComponentCallbacks;

import gb.i_2;
import gb.s_2;

/**
 * Lazy factory for BaseActivity.driverLazy. Qualifier and parameters are ignored, and the lookup
 * passes null for both.
 */
public final class DriverProvider extends i_2 implements fb.a_2 {
    public final ComponentCallbacks callbacks;

    public DriverProvider(ComponentCallbacks componentCallbacks, if_.a_2 qualifier, fb.a_2 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object e() {
        return ((o.e_2) hc.c_2.m(this.callbacks).a).h().a(s_2.a(ji.a_2.class), null, null);
    }
}
