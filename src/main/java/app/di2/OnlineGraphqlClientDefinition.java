package app.di2;

import com.apollographql.apollo.ApolloClient;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import qualifiers.QualifierFactory;

/**
 * Assembles the ApolloClient by hand from the onlineOkHttp client and the baseUrl String.
 */
public final class OnlineGraphqlClientDefinition extends Lambda implements Function2 {
    public static final OnlineGraphqlClientDefinition INSTANCE = new OnlineGraphqlClientDefinition();

    public OnlineGraphqlClientDefinition() {
        super(2);
    }

    @Override // Function2
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkParameterIsNotNull("onlineOkHttp", "name");
        StringQualifier stringValue = new StringQualifier("onlineOkHttp");
        OkHttpClient okHttpClient = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), stringValue, null);
        StringQualifier stringValueCreate = QualifierFactory.create("baseUrl", "name", "baseUrl");
        String str = (String) single.get(Reflection.getOrCreateKotlinClass(String.class), stringValueCreate, null);
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttp");
        Intrinsics.checkNotNullParameter(str, "baseUrl");
        ApolloClient.Builder builder = new ApolloClient.Builder();
        // The endpoint is baseUrl plus /facade/graphql. For example, a base of host/api gives
        // host/api/facade/graphql, so a trailing slash on baseUrl would produce a double slash.
        String strStringPlus = Intrinsics.stringPlus(str, "/facade/graphql");
        Intrinsics.checkNotNullParameter(strStringPlus, "$this$toHttpUrl");
        HttpUrl.Builder builder2 = new HttpUrl.Builder();
        builder2.d(null, strStringPlus);
        HttpUrl url = builder2.build();
        w1.d_2.a(url, "serverUrl is null");
        builder.serverUrl = url;
        w1.d_2.a(okHttpClient, "okHttpClient is null");
        w1.d_2.a(okHttpClient, "factory == null");
        builder.callFactory = okHttpClient;
        w1.d_2.a(builder.serverUrl, "serverUrl is null");
        w1.b_2 nullWrapper = new w1.b_2(null);
        // callFactory was set to onlineOkHttp above and checked for null, so the fallback below
        // does not apply in this definition.
        Call.Factory configuredFactory = builder.callFactory;
        // Falls back to a default OkHttp client when no call factory was configured
        Call.Factory callFactory = configuredFactory == null ? new OkHttpClient(new OkHttpClient.Builder()) : configuredFactory;
        // Unbounded pool with no core threads. The SynchronousQueue hands each task straight to a
        // thread and starts a new one when none is idle. Idle threads end after 60 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue(), new t1.a_2(builder));
        // The client gets a read-only view of the builder's map, not a copy.
        u1.d_2 mapWrapper = new u1.d_2(Collections.unmodifiableMap(builder.g));
        z1.a_2 sharedInstance = z1.a_2.a;
        f2.b_2 builderSetting = builder.j;
        // Throws NullPointerException if builder.k was never set.
        Objects.requireNonNull(builder.k);
        d2.a_2 newInstance = new d2.a_2();
        // Positional arguments: each value must stay in the slot the ApolloClient constructor
        // expects. The two lists are passed as unmodifiable views, like the map.
        return new ApolloClient(builder.serverUrl, callFactory, null, sharedInstance, mapWrapper, executor, builder.d, builder.e, builder.f, nullWrapper,
                Collections.unmodifiableList(builder.h), Collections.unmodifiableList(builder.i), null, false, builderSetting, false, false,
                false, newInstance);
    }
}
