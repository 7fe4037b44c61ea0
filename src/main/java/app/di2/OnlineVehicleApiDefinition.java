/*
 * Definition lambda that returns a Retrofit-generated VehicleApi from the Retrofit qualified
 * onlineRetrofit. It mirrors the TokenApi definition but uses a different Retrofit and a different
 * interface.
 */
package app.di2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;
import vehicleapi.VehicleApi;

public final class OnlineVehicleApiDefinition extends Lambda implements Function2 {
    public static final OnlineVehicleApiDefinition INSTANCE = new OnlineVehicleApiDefinition();

    public OnlineVehicleApiDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkParameterIsNotNull("onlineRetrofit", "name");
        StringQualifier onlineRetrofitQualifier = new StringQualifier("onlineRetrofit");
        // The qualifier must match exactly; an unqualified Retrofit definition does not satisfy
        // this lookup.
        Retrofit retrofit = (Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), onlineRetrofitQualifier, null);
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit checks that VehicleApi is an interface and returns a proxy whose method calls
        // go through this Retrofit's client, adapters and converters; each invocation creates a
        // new proxy.
        Object api = retrofit.create(VehicleApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(VehicleApi::class.java)");
        return (VehicleApi) api;
    }
}
