/*
 * A Koin definition lambda: invoked with a Scope as receiver and the definition parameters, it
 * rejects a null for either, gets the Context from that scope and returns the text of
 * R.string.base_url read through it.
 */
package app.di2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import pl.brarevo.trucker.R;

/**
 * The backend's address, the string resource base_url, for the String registered as baseUrl.
 */
public final class BaseUrlDefinition extends Lambda implements Function2 {
    /**
     * One shared instance with no state.
     */
    public static final BaseUrlDefinition INSTANCE = new BaseUrlDefinition();

    public BaseUrlDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter((DefinitionParameters) parameters, "it");
        // A Context must already be held by the scope; the lookup passes no qualifier and no
        // parameters.
        Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        return context.getString(R.string.base_url);
    }
}
