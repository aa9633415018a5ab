package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor: marks each network response of a GET as cacheable for 60 seconds, so the
 * disk cache can serve it again, e.g. while offline.
 */
public final class CacheControlHeaderInterceptor implements Interceptor {

    public static final CacheControlHeaderInterceptor INSTANCE = new CacheControlHeaderInterceptor();

    private CacheControlHeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!"GET".equals(chain.request().method())) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=60")
                .build();
    }
}
