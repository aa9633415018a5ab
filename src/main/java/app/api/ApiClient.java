package app.api;

import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters$31;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.utils.gson.GsonUTCDateAdapter;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import app.utils.gson.GsonExclusionStrategy;
import m.b0;
import m.f0;

import q.z;

/**
 * Builds and caches the Retrofit instances used by every API interface.
 */
public class ApiClient {

    /**
     * Shared mutable map with no locking; getCachedResponse reads from it.
     */
    public static final LinkedHashMap<String, ApiResponse> responseCache = new LinkedHashMap<>();
    public static boolean loggingEnabled = true;
    public static z retrofit = null;
    public static z publicRetrofit = null;

    static {
        loggingEnabled = false;
        loggingEnabled = true;
    }

    public static FeedApi feedApi() {
        return getRetrofit().b(FeedApi.class);
    }

    public static AnnonceApi annonceApi() {
        return getRetrofit().b(AnnonceApi.class);
    }

    public static UserApi profileApi() {
        return getRetrofit().b(UserApi.class);
    }

    public static UserApi publicProfileApi() {
        return getPublicRetrofit().b(UserApi.class);
    }

    public static MessageApi settingsApi() {
        return getRetrofit().b(MessageApi.class);
    }

    public static CouponApi couponApi() {
        return getRetrofit().b(CouponApi.class);
    }

    public static StoryApi paymentApi() {
        return getRetrofit().b(StoryApi.class);
    }

    public static IssueApi shopApi() {
        return getRetrofit().b(IssueApi.class);
    }

    public static OrderApi commentApi() {
        return getRetrofit().b(OrderApi.class);
    }

    public static OrderApi2 alertApi() {
        return getRetrofit().b(OrderApi2.class);
    }

    public static TransactionApi accountApi() {
        return getRetrofit().b(TransactionApi.class);
    }

    public static OfferApi configApi() {
        return getRetrofit().b(OfferApi.class);
    }

    public static TutoApi chatApi() {
        return getRetrofit().b(TutoApi.class);
    }

    /**
     * Lazy creation without synchronization: concurrent first calls may each build an instance.
     */
    public static z getRetrofit() {
        if (retrofit == null) {
            retrofit = buildRetrofit();
        }
        return retrofit;
    }

    /**
     * Built by the same buildRetrofit as retrofit, so its configuration is identical, but it is
     * kept as a separate instance.
     */
    public static z getPublicRetrofit() {
        if (publicRetrofit == null) {
            publicRetrofit = buildRetrofit();
        }
        return publicRetrofit;
    }

    public static z buildRetrofit() {

        f0.a builder = new f0().b();
        builder.i = true;
        long connectTime = 5;
        TimeUnit connectUnit = TimeUnit.MINUTES;
        // Connect timeout is 5 minutes, while read is 30 s and write is 10 s.
        builder.y = m.t0.c_2.b("timeout", connectTime, connectUnit);
        long readTime = 30;
        TimeUnit readUnit = TimeUnit.SECONDS;
        builder.z = m.t0.c_2.b("timeout", readTime, readUnit);
        long writeTime = 10;
        TimeUnit writeUnit = TimeUnit.SECONDS;
        builder.A = m.t0.c_2.b("timeout", writeTime, writeUnit);
        builder.f = true;
        // BODY level logs full request and response bodies.
        if (loggingEnabled) {
            m.u0.a loggingInterceptor = new m.u0.a();
            m.u0.a.a_2 level = m.u0.a.a_2.BODY;
            loggingInterceptor.b_4 = level;
            builder.a(loggingInterceptor);
        }
        builder.a(AuthInterceptor.INSTANCE);
        // 20971520 bytes = 20 MiB disk cache under the app cache directory.
        builder.k = new m.d_2(Application.instance.getCacheDir(), 20971520L);
        builder.a(CacheInterceptor.INSTANCE);
        // Added to network interceptors, so it runs only on real network responses and not on
        // cache hits.
        builder.d.add(CacheControlHeaderInterceptor.INSTANCE);
        builder.a(UnauthorizedInterceptor.INSTANCE);
        builder.a(JsonHeaderInterceptor.INSTANCE);
        q.v platform = q.v.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        b0.a urlBuilder = new b0.a();
        urlBuilder.d(null, "https://app.market.example/api/");
        b0 baseUrl = urlBuilder.a();
        // the base URL has to end with a slash (empty last path segment)
        List<String> pathSegments = baseUrl.i;
        String last = pathSegments.get(pathSegments.size() - 1);
        if (!"".equals(last)) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        converterFactories.add(new q.f0.a.a(buildGson().a()));
        callAdapterFactories.add(new q.e0.a.g_2(null, false));
        // If TLS setup fails, the error is logged and the client keeps the default socket factory.
        try {
            TlsSocketFactory factory = new TlsSocketFactory();
            if ((X509TrustManager) factory.trustManagers[0] != null) {
                builder.b(factory, (X509TrustManager) factory.trustManagers[0]);
            }
        } catch (KeyManagementException | KeyStoreException | NoSuchAlgorithmException e) {
            r.a.a.d.d(e);
        }
        f0 client = new f0(builder);
        Executor executor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        q.i_2 executorCallbackFactorys = new q.i_2(executor);
        // The platform-specific adapters go after the custom l_2 factory, so l_2 is matched first.
        allCallAdapterFactories.addAll(platform.b ? Arrays.asList(new q.e_2.a[]{q.g_2.a, executorCallbackFactorys}) : Collections.singletonList(executorCallbackFactorys));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
        // The built-in converter comes first, then Gson, then the optional platform converter.
        allConverterFactories.add(new q.c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.b ? Collections.singletonList(q.r_2.a) : Collections.emptyList());
        return new z(client, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), executor, false);
    }

    /**
     * Returns the builder, not Gson; callers must call a() to build it.
     */
    public static b.l.e.e_2 buildGson() {
        b.l.e.e_2 builder = new b.l.e.e_2();
        builder.j = true;
        Excluder excluder = builder.a.clone();
        excluder.l = true;
        builder.a = excluder;
        // each exclusion strategy applies to serialization and deserialization
        b.l.e.a[] exclusionStrategies = {new GsonExclusionStrategy()};
        // Cloning the Excluder keeps the previous instance unchanged while the strategy is added
        // to both lists.
        for (b.l.e.a strategy : exclusionStrategies) {
            Excluder current = builder.a;
            Excluder withStrategy = current.clone();
            ArrayList serializationStrategies = new ArrayList<>(current.m);
            withStrategy.m = serializationStrategies;
            serializationStrategies.add(strategy);
            ArrayList deserializationStrategies = new ArrayList<>(current.n);
            withStrategy.n = deserializationStrategies;
            deserializationStrategies.add(strategy);
            builder.a = withStrategy;
        }
        // registers the UTC adapter for Date
        GsonUTCDateAdapter gsonUTCDateAdapter = new GsonUTCDateAdapter();
        b.l.a.f.b.b_2.q(true);
        // The adapter is registered as a type adapter and also through tree factories so that Date
        // is covered.
        if (gsonUTCDateAdapter instanceof b.l.e.f_2) {
            builder.d.put(Date.class, (b.l.e.f_2) gsonUTCDateAdapter);
        }
        b.l.e.x.a dateTypeToken = new b.l.e.x.a<>(Date.class);
        List<b.l.e.u> trees = builder.e;
        boolean matchRawType = dateTypeToken.b_4 == dateTypeToken.a_4;
        trees.add(new TreeTypeAdapter.SingleTypeFactory(gsonUTCDateAdapter, dateTypeToken, matchRawType, null));
        if ((Object) gsonUTCDateAdapter instanceof b.l.e.t) {
            List<b.l.e.u> trees2 = builder.e;
            b.l.e.x.a gsonUTCDateAdapterType = new b.l.e.x.a<>(Date.class);
            b.l.e.t typeAdapter = (b.l.e.t) (Object) gsonUTCDateAdapter;
            trees2.add(new TypeAdapters$31(gsonUTCDateAdapterType, typeAdapter));
        }
        return builder;
    }

    /**
     * Returns null when the key is absent and also when a null value is stored.
     */
    public static ApiResponse getCachedResponse(String key) {
        if (responseCache.containsKey(key)) {
            return responseCache.get(key);
        }
        return null;
    }
}
