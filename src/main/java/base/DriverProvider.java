/*
 * Lazy initializer used by BaseActivity: on invoke it asks the Koin instance reachable from the
 * stored ComponentCallbacks for the object registered under the class passed to
 * getOrCreateKotlinClass. The qualifier and parameters constructor arguments are not kept.
 */
package base;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DriverProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public DriverProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(Intrinsics.class), null, null);
    }
}
