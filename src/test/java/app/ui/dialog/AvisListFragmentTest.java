/*
 * Runs the flow where a seller opens the reviews left by buyers. It seeds two users and 21 ratings
 * in the backend store, saves the seller as the signed-in user, and prepares Firebase and a
 * WorkManager instance. It then builds MainActivity and reaches AvisListFragment through the
 * account tab. It waits for the first page of 20 ratings, checks the query parameter sent, and
 * lays out the list so the first row's texts can be read.
 */
package app.ui.dialog;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;
import com.lanridex.gartetia.model.User;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

/** Job: a seller reads the reviews the buyers left, from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class AvisListFragmentTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /**
     * Walks the view tree depth first and collects the text of the view itself and of every
     * TextView below it, in child order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** The work library's instance is static across the tests of a sandbox: the next test sets its own. */
    @After
    public void dropTheWorkManager() {
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void theSellersReviewsAreListedWithTheirComment() throws Exception {
        BackendServer server = TestBackend.get();
        long seller = server.addUser("Koffi", "+242060000084", "secret");
        long buyer = server.addUser("Mireille", "+242060000085", "secret");
        // Writes to the store are made under its monitor, the same lock the other tests take
        // around the store while the backend answers requests.
        synchronized (server.store()) { // as the order rating leaves it
            JsonObject rating = new JsonObject();
            rating.addProperty("id", 990001L);
            rating.addProperty("user_id", buyer);
            rating.addProperty("vendor_id", seller);
            rating.addProperty("rate", 4);
            rating.addProperty("description", "Vendeur sérieux, colis bien emballé.");
            rating.addProperty("created", "2026-01-05T10:00:00+0000");
            server.store().ratings.put(rating.get("id").getAsLong(), rating);
            // Twenty copies plus the original make 21 ratings. A page of 20 therefore leaves one
            // behind, which is why hasMore is expected to be true.
            for (long id = 990002L; id <= 990021L; id++) { // more than a page of 20
                JsonObject more = rating.deepCopy();
                more.addProperty("id", id);
                server.store().ratings.put(id, more);
            }
        }
        // The seller's stored JSON is turned into a User with ApiClient's own Gson. A fresh token
        // is then attached so the app's requests are made as the seller.
        User user = ApiClient.buildGson().create().fromJson(server.user(seller), User.class);
        user.authToken = server.issueToken(seller);
        PreferenceHelper prefs = PreferenceHelper.getInstance(Application.instance);
        prefs.saveUser(user);
        prefs.putBoolean("first_launch", false);
        FirebaseApp.initializeApp(Application.instance); // as FirebaseInitProvider at process start
        // a WorkManager for this Application, as the work library's startup provider makes in the packaged app
        Configuration config = new Configuration.Builder().setDefaultProcessName(Application.instance.getPackageName()).build();
        // The delegate must be set before MainActivity is built on the next lines. The @After
        // method clears it again.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));

        // setup() takes the activity through create, start and resume. The tab switch and the card
        // click each post work to the main looper, which is why the looper is idled after each
        // one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.setSelectedItemId(R.id.action_account);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        AccountFragment account = (AccountFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        account.binding.card8.performClick(); // the reviews
        ShadowLooper.idleMainLooper();
        // The reviews fragment is added to the account fragment's parent manager, beside the
        // account fragment rather than inside it.
        AvisListFragment reviews = (AvisListFragment) account.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AvisListFragment).findFirst().get();
        // The wait needs the 20 items and loading false together, so the checks below see a
        // finished first page.
        waitFor(() -> reviews.ratings.size() == 20 && !reviews.loading);
        assertTrue(reviews.hasMore); // the next page is asked for on scrolling
        assertEquals("all", server.lastRequest("GET", "v2/ratings").param("queue"));

        View list = reviews.binding.ratingList;
        // In a test nothing lays the list out by itself. Measuring and laying it out at 1080 by
        // 1920 makes the RecyclerView create its rows; without this, getChildAt(0) has no row to
        // return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> shown = texts(reviews.binding.ratingList.getChildAt(0));
        // The collected texts are passed as the failure message, so a failing run shows what the
        // row actually held.
        assertTrue(shown.toString(), shown.contains("Vendeur sérieux, colis bien emballé."));
        assertTrue(shown.contains("Mireille"));
    }
}
