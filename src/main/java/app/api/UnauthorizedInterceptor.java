package app.api;

import com.lanridex.gartetia.Application;

import java.io.IOException;

import app.binding.PreferenceHelper;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * A 401 answer means the stored token is no longer valid: the stored user is removed, so the app
 * treats the user as signed out. The response itself is passed on unchanged.
 */
public final class UnauthorizedInterceptor implements Interceptor {

    public static final UnauthorizedInterceptor INSTANCE = new UnauthorizedInterceptor();

    private UnauthorizedInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401 && Application.instance != null) {
            PreferenceHelper prefs = PreferenceHelper.getInstance(Application.instance);
            if (prefs.getUser() != null) {
                prefs.remove("user");
            }
        }
        return response;
    }
}
