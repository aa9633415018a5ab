/*
 * Reads the stored user again for every request, so a new sign-in or a removed user takes effect
 * from the next call on.
 */
package app.api;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.model.User;

import java.io.IOException;

import app.binding.PreferenceHelper;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in user's JWT as a bearer token; requests without a stored token go out
 * unchanged.
 */
public final class AuthInterceptor implements Interceptor {

    public static final AuthInterceptor INSTANCE = new AuthInterceptor();

    private AuthInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Without an Application instance there is no context to read preferences from, so the
        // request goes out without a header.
        User user = Application.instance == null ? null
                : PreferenceHelper.getInstance(Application.instance).getUser();
        if (user != null && user.authToken != null && !user.authToken.isEmpty()) {
            // The header must stay exactly "Bearer " plus the token, because
            // UnauthorizedInterceptor compares the request header of a 401 answer with that
            // string.
            request = request.newBuilder()
                    .header("Authorization", "Bearer " + user.authToken)
                    .build();
        }
        return chain.proceed(request);
    }
}
