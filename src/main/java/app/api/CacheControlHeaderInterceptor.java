package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor: lets the disk cache keep each network response of a GET, so that it can
 * serve it while offline (CacheInterceptor); online, every GET goes to the network again
 * (max-age=0), so no screen shows an answer older than the last change, nor one fetched for
 * another user.
 */
public final class CacheControlHeaderInterceptor implements Interceptor {

    public static final CacheControlHeaderInterceptor INSTANCE = new CacheControlHeaderInterceptor();

    private CacheControlHeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request is not changed; only the response that comes back from the network is
        // rewritten, before the cache stores it.
        Response response = chain.proceed(chain.request());
        // Responses to other methods pass through exactly as received.
        if (!"GET".equals(chain.request().method())) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "max-age=0")
                .build();
    }
}
