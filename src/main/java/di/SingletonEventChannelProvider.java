package di;

import app.events.EventChannel;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for EventChannel. Every call of invoke builds a new instance, and nothing from the arguments
 * reaches it.
 */
public final class SingletonEventChannelProvider extends Lambda implements Function2 {
    public static final SingletonEventChannelProvider INSTANCE = new SingletonEventChannelProvider();
    
    public SingletonEventChannelProvider() {
        super(2);
    }
    
    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventChannel();
    }
 }
