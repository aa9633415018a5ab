/*
 * Checks that the first tab of UserAnnonceActivity lists the signed-in seller's ads. The same file
 * holds three view helpers that other tests reuse: texts gathers the text of every TextView under
 * a view, layOut lays the window out at 720x1280, and within tests whether a view fits that
 * height. The test signs in as the backend's seller by saving a user with a fresh token. It then
 * waits for six rows and checks the request for type=online with the seller's id, the on-screen
 * placement, and an ad title.
 */
package com.lanridex.gartetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserAnnonceActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /**
     * Walks the view tree depth first and appends each TextView's text to out in tree order. out
     * is filled in place, so callers pass an empty list and read it afterwards.
     */
    static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Lays the activity's window out on a 720x1280 screen. */
    public static void layOut(android.app.Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Whether the view has a height and ends within a 720x1280 screen. */
    public static boolean within(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Only the bottom edge is checked. A view whose top is at 1200 with height 100 ends at
        // 1300, which exceeds 1280, so the result is false. A view with zero height is false as
        // well.
        return view.getHeight() > 0 && at[1] + view.getHeight() <= 1280;
    }

    @Test
    public void theOnlineTabListsTheSignedInSellersAds() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.sellerId();
        // The user is built from the backend's JSON with the app's own Gson setup, so fields map
        // the way the app reads them. The issued token then makes the screen's requests carry the
        // seller's id.
        User user = ApiClient.buildGson().create().fromJson(backend.user(me), User.class);
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);

        UserAnnonceActivity screen = Robolectric.buildActivity(UserAnnonceActivity.class).setup().get();
        // The first pager child holds the online tab's list.
        RecyclerView list = screen.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("online", backend.lastRequest("GET", "v2/annonces/user").param("type"));
        assertEquals(Long.valueOf(me), backend.lastRequest("GET", "v2/annonces/user").userId);
        layOut(screen); // the tabs and the first ads show within the screen
        assertTrue(within(screen.findViewById(R.id.tab_layout)) && within(list.getChildAt(0)));
        // After the on-screen check, the list is laid out again 4000 pixels tall so that more rows
        // are bound and their titles can be collected.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        assertTrue(shown.toString(), shown.contains("Robe en pagne"));
    }
}
