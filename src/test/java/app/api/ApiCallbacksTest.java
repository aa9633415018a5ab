/*
 * Drives Retrofit calls against the shared test backend through ListCallback and
 * ResultCallbackAdapter, and checks the exact order of what they report. A Screen records every
 * callback as one string in its events list, and each test compares that list with the expected
 * sequence. The tests also cover how ApiClient's static response cache keeps and evicts loaded
 * lists, and they check that the Gson built by ApiClient writes dates with ASCII digits under an
 * Arabic locale.
 */
package app.api;

import static com.lanridex.gartetia.TestBackend.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.ApiResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.api.callback.BaseNetworkCall;
import app.api.callback.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** What ListCallback and ResultCallbackAdapter hand the screens for the stand-in's replies. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallbacksTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /** A screen's view: records what the callbacks tell it. */
    static class Screen extends BaseNetworkCall<Object> implements ResultCallback<Object> {
        final List<String> events = new ArrayList<>();

        Screen(boolean loaded) {
            this.loaded = loaded;
        }

        @Override public void onSuccess(List<Object> result) { events.add("list " + result.size()); }
        @Override public void onNext(Object result) { events.add("result " + result); }
        @Override public void onError(String message) { events.add("error " + message); }
        @Override public void onLoading(boolean loading) { events.add("loading " + loading); }
        @Override public void onStatus(boolean ok, String requestId) { events.add("status " + ok); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<String> run(Call call, Callback callback, Screen view) throws InterruptedException {
        call.enqueue(callback);
        waitFor(() -> !view.events.isEmpty());
        return view.events;
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void failedRepliesReachTheViewAsErrors() throws Exception {
        // A category id the backend does not know gives an HTTP Not Found. ListCallback reports
        // the error first, then loading false, then status false.
        Screen list = new Screen(true);
        assertEquals(Arrays.asList("error Not Found", "loading false", "status false"),
                run(ApiClient.profileApi().getChildCategories(987654, 0), new ListCallback(list), list));
        // an HTTP 200 whose status is not OK: the server's message
        Screen login = new Screen(false);
        assertEquals(Arrays.asList("error Numéro de téléphone ou mot de passe incorrect.", "loading false"),
                run(ApiClient.profileApi().login("000000", "wrong"), new ResultCallbackAdapter(login), login));
        // A failed list reply leaves nothing cached under the loaded screen's request id.
        assertNull(ApiClient.getCachedResponse(list.requestId));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void aMissingListIsDeliveredAsAnEmptyOne() {
        Screen view = new Screen(false);
        // The call is null and the ApiResponse has no list set, so onResponse is handled without
        // any network. The missing list comes out as "list 0". For a screen that was not loaded,
        // loading true follows, then status true.
        new ListCallback(view).onResponse(null, Response.success(new ApiResponse<List<Object>>()));
        assertEquals(Arrays.asList("list 0", "loading true", "status true"), view.events);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void theCacheKeepsTheElevenLatestLoadedLists() throws Exception {
        // The cache is static on ApiClient, so lists cached by the earlier tests would change the
        // count checked below.
        ApiClient.responseCache.clear();
        List<Screen> views = new ArrayList<>();
        // There are twelve loaded screens, each with its own request id, one more than the cache
        // keeps.
        for (int i = 0; i < 12; i++) {
            Screen view = new Screen(true);
            run(ApiClient.profileApi().getMainCategories(), new ListCallback(view), view);
            views.add(view);
        }
        Screen notLoaded = new Screen(false);
        run(ApiClient.profileApi().getMainCategories(), new ListCallback(notLoaded), notLoaded);
        // The backend holds four main categories. A screen that was not loaded reports loading
        // true after its list.
        assertEquals(Arrays.asList("list 4", "loading true", "status true"), notLoaded.events);

        // Twelve lists are put in and eleven stay, so only the first one, at index 0, is evicted.
        // Indexes 1 to 11 remain, and the screen that was not loaded never enters the cache.
        assertEquals(11, ApiClient.responseCache.size());
        assertNull(ApiClient.getCachedResponse(views.get(0).requestId));
        assertNotNull(ApiClient.getCachedResponse(views.get(1).requestId));
        assertNotNull(ApiClient.getCachedResponse(views.get(11).requestId));
        assertNull(ApiClient.getCachedResponse(notLoaded.requestId));
    }

    @Test
    public void datesGoOutWithAsciiDigitsWhateverTheDeviceLocale() {
        Locale device = Locale.getDefault();
        // Under an Arabic locale, locale-sensitive formatters may write digits that are not ASCII.
        // Date(0) is the epoch, so the expected text is fixed.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            assertEquals("\"1970-01-01T00:00:00+0000\"", ApiClient.buildGson().create().toJson(new Date(0)));
        } finally {
            // The default locale is process-wide, so it is restored even when the assertion fails.
            Locale.setDefault(device);
        }
    }
}
