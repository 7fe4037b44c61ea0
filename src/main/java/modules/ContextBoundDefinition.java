/*
 * Koin factory that builds PushSettings from the android Context resolved out of the calling
 * scope. The Context lookup uses no qualifier and no parameters. If no Context definition is
 * loaded, resolution fails inside single.get before PushSettings is constructed.
 */
package modules;

import android.content.Context;
import push.PushSettings;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextBoundDefinition extends Lambda implements Function2 {
    public static final ContextBoundDefinition instance = new ContextBoundDefinition();

    public ContextBoundDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PushSettings((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
