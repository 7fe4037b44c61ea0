package hc;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/** A merged helper class under its short name: m(component) is Koin's getKoin, a its scopes. */
public final class c_2 {
    /** The Koin instance's scopes, an {@link o.e_2}. */
    public final Object a;

    private c_2(Object scopes) {
        this.a = scopes;
    }

    public static c_2 m(ComponentCallbacks component) {
        return new c_2(new o.e_2(ComponentCallbackExtKt.getKoin(component)));
    }
}
