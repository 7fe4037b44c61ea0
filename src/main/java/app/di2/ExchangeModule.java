/*
 * Registers the HTTP pieces for the exchange API under qualifiers beginning with exchange, so they
 * sit beside OnlineModule's logging, OkHttp and Retrofit definitions of the same classes without
 * clashing. The logging interceptor, OkHttp client and token API are Factory definitions rebuilt
 * on every lookup; Retrofit is a Single and is built once.
 */
package app.di2;

import tokenapi.TokenApi;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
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

/**
 * Module body registering the HTTP stack used for the exchange API.
 */
public final class ExchangeModule extends Lambda implements Function1 {

    /**
     * Single shared body; AppModules hands it to ModuleKt.module to build exchangeModule.
     */
    public static final ExchangeModule instance = new ExchangeModule();

    public ExchangeModule() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        Qualifier rootScope = module.getRootScope();
        Options options = module.makeOptions(false, false);
        // HttpLoggingInterceptor is also registered as onlineLogging; requests must name
        // exchangeLogging to get this one.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class),
                new StringQualifier("exchangeLogging"), HttpLoggingFactory.instance, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Factory: each resolution of exchangeOkHttp runs the provider again and builds a new
        // OkHttpClient object.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(OkHttpClient.class),
                new StringQualifier("exchangeOkHttp"), ExchangeLoggingClientDefinition.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Single: the exchange Retrofit is created once on first request and reused, so whatever
        // client and address it captured at that moment stay in force afterwards.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Retrofit.class),
                new StringQualifier("exchangeRetrofit"), ExchangeRetrofitBuilderDefinition.INSTANCE, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties()));

        rootScope = module.getRootScope();
        options = module.makeOptions(false, false);
        // Factory with no qualifier: every lookup runs ExchangeTokenApiDefinition again and returns
        // a separate instance.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TokenApi.class),
                null, ExchangeTokenApiDefinition.INSTANCE, Kind.Factory,
                CollectionsKt.emptyList(), options, new Properties()));

        // Unit.INSTANCE is the lambda's result for Function1.
        return Unit.INSTANCE;

    }
}
