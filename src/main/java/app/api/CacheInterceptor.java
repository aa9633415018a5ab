package app.api;

import com.lanridex.gartetia.Application;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * While the device is offline, GET requests are answered from the disk cache only (a missing
 * entry gives a 504 response instead of a network attempt).
 */
public final class CacheInterceptor implements Interceptor {

    public static final CacheInterceptor INSTANCE = new CacheInterceptor();

    private CacheInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Without Application.instance the connection cannot be checked, so the request goes out
        // unchanged; non-GET requests are never forced to the cache.
        if (Application.instance != null && !Application.isOnline() && "GET".equals(request.method())) {
            // FORCE_CACHE also accepts stale entries, such as those stored with max-age=0.
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        return chain.proceed(request);
    }
}
