package app.di2;

import app.events.EventChannel;
import app.events.EventsHolder;
import fb.Function2;
import gb.Lambda;
import gb.Reflection;
import app.util.ParametersHolder;
import ji.Intrinsics;
import jf.Scope;

public final class StorageServiceDefinition extends Lambda implements Function2 {
    public static final StorageServiceDefinition INSTANCE = new StorageServiceDefinition();

    public StorageServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EventsHolder((EventChannel) single.get(Reflection.getOrCreateKotlinClass(EventChannel.class), null, null));
    }
}
