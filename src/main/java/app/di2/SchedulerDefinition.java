package app.di2;

import app.session2.UserHolder;
import fb.Function2;
import gb.Lambda;
import app.util.ParametersHolder;
import ji.Intrinsics;
import jf.Scope;

/**
 * Returns a new UserHolder and reads nothing from the scope. UserSessionManager's definition
 * resolves UserHolder by type, unqualified.
 */
public final class SchedulerDefinition extends Lambda implements Function2 {
    public static final SchedulerDefinition INSTANCE = new SchedulerDefinition();

    public SchedulerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UserHolder();
    }
}
