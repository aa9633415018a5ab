/*
 * Sets Accept to application/json on every request that passes through; header() replaces any
 * Accept value the request already had rather than adding a second one.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks the backend for JSON answers.
 */
public final class JsonHeaderInterceptor implements Interceptor {

    public static final JsonHeaderInterceptor INSTANCE = new JsonHeaderInterceptor();

    private JsonHeaderInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json")
                .build());
    }
}
