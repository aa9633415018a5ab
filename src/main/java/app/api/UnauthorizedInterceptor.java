package app.api;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.model.User;

import java.io.IOException;

import app.binding.PreferenceHelper;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * A 401 answer to the stored token means that token is no longer valid: the stored user is
 * removed, so the app treats the user as signed out. The response itself is passed on unchanged.
 */
public final class UnauthorizedInterceptor implements Interceptor {

    public static final UnauthorizedInterceptor INSTANCE = new UnauthorizedInterceptor();

    private UnauthorizedInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request goes out first; the stored user is read only once the answer is a 401.
        Response response = chain.proceed(chain.request());
        if (response.code() == 401 && Application.instance != null) {
            PreferenceHelper prefs = PreferenceHelper.getInstance(Application.instance);
            User user = prefs.getUser();
            // an answer to a request sent before the sign-in, or with an earlier token, signs no one out
            if (user != null && ("Bearer " + user.authToken).equals(chain.request().header("Authorization"))) {
                // Only the "user" entry is removed; other stored preferences stay.
                prefs.remove("user");
            }
        }
        // The 401 is still returned, so the caller sees the failure as well.
        return response;
    }
}
