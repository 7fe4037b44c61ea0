/*
 * Koin definition that turns the Retrofit bound under "onlineRetrofit" into a TaskApi proxy. The
 * API therefore uses that Retrofit's base URL, client, call adapter and converter.
 */
package app.di2;

import app.tasks2.TaskApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class TaskApiDefinition extends Lambda implements Function2 {
    public static final TaskApiDefinition INSTANCE = new TaskApiDefinition();

    public TaskApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier string must equal the one the Retrofit definition was registered under, or
        // Koin throws during resolution.
        StringQualifier onlineRetrofitQualifier = new StringQualifier("onlineRetrofit");
        Retrofit retrofit = (Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), onlineRetrofitQualifier, null);
        // Retrofit.create builds a proxy implementing TaskApi and throws if the class passed is
        // not an interface.
        Object api = retrofit.create(TaskApi.class);
        // This throws with the given message only if create yields null; otherwise the proxy is
        // returned unchanged.
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(TaskApi::class.java)");
        return (TaskApi) api;
    }
}
