/*
 * Builds and hands out Retrofit service proxies that share one OkHttp setup. buildRetrofit chains
 * an optional body logger, the auth, cache, unauthorized and JSON-header interceptors, a 20 MiB
 * disk cache from sharedCache and a custom TLS socket factory, then adds Gson conversion and the
 * RxJava adapter. getRetrofit and getPublicRetrofit each build their own instance once and reuse
 * it, and every accessor creates a new proxy from one of them. loggingEnabled must be set before
 * the first build, since it is read only then.
 */
package app.api;

import androidx.core.content.ContextCompat;
import com.google.gson.GsonBuilder;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.utils.gson.GsonUTCDateAdapter;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import app.utils.gson.GsonExclusionStrategy;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

public class ApiClient {

    /**
     * Lookup table read by getCachedResponse; LinkedHashMap keeps entries in insertion order.
     */
    public static final LinkedHashMap<String, ApiResponse> responseCache = new LinkedHashMap<>();
    /**
     * A later change takes effect only after retrofit and publicRetrofit are set back to null and
     * rebuilt.
     */
    public static boolean loggingEnabled = false;
    public static Retrofit retrofit = null;
    /**
     * Built by the same buildRetrofit as retrofit, so it has identical settings in a separate
     * instance; only publicProfileApi uses it.
     */
    public static Retrofit publicRetrofit = null;
    private static Cache httpCache = null;

    /**
     * Synchronized so both Retrofit builds share one Cache; it is recreated when the app's cache
     * directory no longer matches its own, and 20971520 bytes is 20 × 1024 × 1024, or 20 MiB.
     */
    private static synchronized Cache sharedCache() {
        if (httpCache == null || !httpCache.directory().equals(Application.instance.getCacheDir())) {
            httpCache = new Cache(Application.instance.getCacheDir(), 20971520L);
        }
        return httpCache;
    }

    /**
     * Each call runs create() again, returning a new proxy backed by the shared Retrofit.
     */
    public static FeedApi feedApi() {
        return getRetrofit().create(FeedApi.class);
    }

    public static AnnonceApi annonceApi() {
        return getRetrofit().create(AnnonceApi.class);
    }

    public static UserApi profileApi() {
        return getRetrofit().create(UserApi.class);
    }

    public static UserApi publicProfileApi() {
        return getPublicRetrofit().create(UserApi.class);
    }

    public static MessageApi settingsApi() {
        return getRetrofit().create(MessageApi.class);
    }

    public static CouponApi couponApi() {
        return getRetrofit().create(CouponApi.class);
    }

    public static StoryApi paymentApi() {
        return getRetrofit().create(StoryApi.class);
    }

    public static IssueApi shopApi() {
        return getRetrofit().create(IssueApi.class);
    }

    public static OrderApi commentApi() {
        return getRetrofit().create(OrderApi.class);
    }

    public static OrderApi2 alertApi() {
        return getRetrofit().create(OrderApi2.class);
    }

    public static TransactionApi accountApi() {
        return getRetrofit().create(TransactionApi.class);
    }

    public static OfferApi configApi() {
        return getRetrofit().create(OfferApi.class);
    }

    public static TutoApi chatApi() {
        return getRetrofit().create(TutoApi.class);
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = buildRetrofit();
        }
        return retrofit;
    }

    public static Retrofit getPublicRetrofit() {
        if (publicRetrofit == null) {
            publicRetrofit = buildRetrofit();
        }
        return publicRetrofit;
    }

    /**
     * Application interceptors run in the order added, so the logger sees each request before
     * those added after it change it.
     */
    public static Retrofit buildRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followSslRedirects(true)
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        if (loggingEnabled) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }
        builder.addInterceptor(AuthInterceptor.INSTANCE);
        builder.cache(sharedCache());
        builder.addInterceptor(CacheInterceptor.INSTANCE);
        // As a network interceptor it runs only for requests that reach the network, inside
        // OkHttp's cache layer, so response headers it changes are what the cache stores.
        builder.addNetworkInterceptor(CacheControlHeaderInterceptor.INSTANCE);
        builder.addInterceptor(UnauthorizedInterceptor.INSTANCE);
        builder.addInterceptor(JsonHeaderInterceptor.INSTANCE);
        // If building the TLS factory throws, the error is logged and the client keeps OkHttp's
        // default socket factory.
        try {
            TlsSocketFactory factory = new TlsSocketFactory();
            // The first trust manager is cast to X509TrustManager and passed with the factory, as
            // OkHttp takes both together.
            if ((X509TrustManager) factory.trustManagers[0] != null) {
                builder.sslSocketFactory(factory, (X509TrustManager) factory.trustManagers[0]);
            }
        } catch (KeyManagementException | KeyStoreException | NoSuchAlgorithmException e) {
            Timber.e(e);
        }
        // The base URL has to end with a slash; the system property api.url points it elsewhere.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "https://app.market.example/api/"))
                .client(builder.build())
                // Callbacks run on the main thread, as Retrofit does on a device.
                .callbackExecutor(ContextCompat.getMainExecutor(Application.instance))
                .addConverterFactory(GsonConverterFactory.create(buildGson().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Returns the builder, not Gson; callers must call create() to build it.
     */
    public static GsonBuilder buildGson() {
        // Only fields marked with Expose are mapped, and a Date is read and written in UTC.
        return new GsonBuilder()
                .setLenient()
                .excludeFieldsWithoutExposeAnnotation()
                .setExclusionStrategies(new GsonExclusionStrategy())
                .registerTypeAdapter(Date.class, new GsonUTCDateAdapter());
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value, since
     * LinkedHashMap allows null values.
     */
    public static ApiResponse getCachedResponse(String key) {
        if (responseCache.containsKey(key)) {
            return responseCache.get(key);
        }
        return null;
    }
}
