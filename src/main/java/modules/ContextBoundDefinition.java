package modules;

import android.content.Context;
import push.PushSettings;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for PushSettings; it resolves a Context by class, so a Context must be available in the
 * graph it runs in.
 */
public final class ContextBoundDefinition extends Lambda implements Function2 {
    public static final ContextBoundDefinition instance = new ContextBoundDefinition();

    public ContextBoundDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope receiver$0 = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PushSettings((Context) receiver$0.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
