/*
 * Registers the online networking stack with Koin, all in the root scope: a base address under
 * baseUrl, a token holder, an interceptor and authenticator keyed by token qualifiers, a logging
 * interceptor, an OkHttp client, a Retrofit instance, and the API and GraphQL services. The
 * interceptors, the authenticator and the client are Factory definitions rebuilt on each lookup;
 * the rest are Singles kept after first creation. Providers resolve one another lazily, so
 * registration order here does not decide the order in which they are built.
 */
package app.di2;

import app.network.driver.DriverLinkApi;
import app.sollato.ZaltetiaStateApi;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.Qualifier;
import retrofit2.Retrofit;
import graphql.GraphqlService;
import graphqldata.GraphqlDataService;
import vehicleapi.VehicleApi;
import com.apollographql.apollo.ApolloClient;
import app.tasks2.TaskApi;
import app.auth2.TokenHolder;

/**
 * Module body registering the authenticated HTTP stack and the online APIs.
 */
public final class OnlineModule extends Lambda implements Function1 {

    /**
     * One shared module body, passed to ModuleKt.module for onlineModule.
     */
    public static final OnlineModule instance = new OnlineModule();

    public OnlineModule() {
        // Arity 1: invoke takes only the Module receiver.
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        // The cast assumes the module DSL passes a Module; the null check then stops a null
        // receiver before any definition is added.
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Qualifier rootScope = module.getRootScope();
        // String is a very general key, so the baseUrl qualifier is what singles out this value;
        // lookups have to name it.
        Options options = module.makeOptions(false, false);
        // Single: the backend's address, read by this module's Retrofit and Apollo client and by
        // the exchange module's Retrofit.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(String.class),
                new StringQualifier("baseUrl"), BaseUrlDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // TokenHolder is a Single, so every consumer gets the same TokenHolder object.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TokenHolder.class),
                null, TokenHolderDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Factory: a new logging interceptor per lookup, kept apart from ExchangeModule's
        // exchangeLogging one by its qualifier.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class),
                new StringQualifier("onlineLogging"), LoggingInterceptorDefinition.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Registered under the general Interceptor type, so the tokenInterceptor qualifier is the
        // only thing that distinguishes it from other interceptors; as a Factory it yields a new
        // object per lookup.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Interceptor.class),
                new StringQualifier("tokenInterceptor"), AuthInterceptor2Definition.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Likewise keyed by Authenticator plus tokenAuthenticator; OkHttp calls an Authenticator
        // only when a response challenges for credentials, such as a 401, unlike an Interceptor,
        // which sees every request.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Authenticator.class),
                new StringQualifier("tokenAuthenticator"), AuthInterceptorDefinition.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Factory: every resolution of onlineOkHttp yields a new OkHttpClient, and a Single that
        // resolves it keeps the instance it got at creation.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(OkHttpClient.class),
                new StringQualifier("onlineOkHttp"), OkHttpClientDefinition.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Single: built on first request and reused; the onlineRetrofit qualifier keeps it apart
        // from the exchangeRetrofit Single of the same class.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Retrofit.class),
                new StringQualifier("onlineRetrofit"), RetrofitDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // DriverLinkApi, and the TaskApi and ZaltetiaStateApi below, are unqualified Singles, each
        // keyed only by its own class, so each exists once per Koin container.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DriverLinkApi.class),
                null, DriverApiDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TaskApi.class),
                null, TaskApiDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZaltetiaStateApi.class),
                null, ZaltetiaApiDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Looked up as VehicleApi; the provider's class name plays no part in the key.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(VehicleApi.class),
                null, OnlineVehicleApiDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Answers requests for ApolloClient, whatever its provider is called.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ApolloClient.class),
                null, OnlineGraphqlClientDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // GraphqlService and GraphqlDataService are two distinct keys with their own providers and
        // instances.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GraphqlService.class),
                null, GraphqlServiceDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(GraphqlDataService.class),
                null, GraphqlDataServiceDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        // Unit.INSTANCE completes the Function1 contract.
        return Unit.INSTANCE;

    }
}
