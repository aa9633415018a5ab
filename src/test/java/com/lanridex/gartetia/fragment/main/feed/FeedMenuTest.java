/*
 * Exercises an ad's menu in MainActivity's feed tab against the TestBackend server. The test signs
 * in, installs Firebase and a WorkManager, opens the feed, waits until its RecyclerView has
 * settled, and takes the first row bound with ItemFeedBinding. Through that row's menu it follows
 * the seller, checking the follow-state GET, the follow POST and the store's follows entry. It
 * then opens the report dialog and checks it received the same annonce, and finally reopens the
 * menu to open the share dialog for that ad. Dialogs are found in the nav host's child
 * FragmentManager with StoryReportTest.shown.
 */
package com.lanridex.gartetia.fragment.main.feed;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.activity.stories.StoriesTest.freshStart;
import static com.lanridex.gartetia.activity.stories.StoryReportTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.FirebaseApp;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.binding.PreferenceHelper;
import app.databinding.ItemFeedBinding;
import app.ui.dialog.FeedMenuFragment;
import app.ui.dialog.ShareDialogFragment;
import app.ui.dialog.SignalAnnonceFragment;
import stubs.backend.BackendServer;

/** Job: an ad's menu in the feed follows its seller, reports the ad or shares it. */
@RunWith(RobolectricTestRunner.class)
public class FeedMenuTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theMenuFollowsTheSellerAndOpensTheReportAndTheShare() throws Exception {
        BackendServer server = TestBackend.get();
        freshStart();
        User user = TestBackend.signIn("Jade", "+242060001304"); // signed in as the login code stores it
        FirebaseApp.initializeApp(Application.instance);
        // a signed-in start schedules the message worker: a WorkManager as the library's startup provider makes
        Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
        // Installed before MainActivity is built, because a signed-in start schedules the message
        // worker.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        PreferenceHelper.getInstance(Application.instance).putBoolean("first_launch", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.setSelectedItemId(R.id.action_feed);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        FeedFragment feed = (FeedFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The adapter must hold items before layout is forced below, or the row search would find
        // no children.
        waitFor(() -> feed.feedAdapter.getItemCount() > 1);
        View root = main.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed 1080x1920 on every poll, and the
        // looper is advanced a simulated second. Polling stops once the RecyclerView has no
        // pending adapter updates and no running animation, so its children are the bound rows.
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !feed.binding.recyclerView.hasPendingAdapterUpdates() && !feed.binding.recyclerView.isAnimating();
        });
        View row = null; // the first ad of the feed
        // Scans laid-out children in order and stops at the first whose binding is an
        // ItemFeedBinding, skipping rows of other types.
        for (int i = 0; row == null; i++)
            if (DataBindingUtil.getBinding(feed.binding.recyclerView.getChildAt(i)) instanceof ItemFeedBinding) row = feed.binding.recyclerView.getChildAt(i);
        // The ad comes from the adapter position of the chosen row, so the id checks below compare
        // against what that row shows.
        Annonce ad = feed.feedAdapter.getItem(feed.binding.recyclerView.getChildAdapterPosition(row)).getAnnonce();
        ItemFeedBinding item = DataBindingUtil.getBinding(row);
        // The feed's dialogs are shown in the nav host's child manager, not the activity's, so
        // that is where shown() looks.
        FragmentManager fm = host.getChildFragmentManager();

        item.closeButton.performClick(); // the ad's menu
        FeedMenuFragment menu = shown(fm, FeedMenuFragment.class);
        String check = "v2/users/following/" + ad.user.id + "/check";
        // Waits both for the follow-state GET to reach the server and for the menu to bind its
        // answer; a null mSelected, not bound yet, keeps the wait going.
        waitFor(() -> server.lastRequest("GET", check) != null && Boolean.FALSE.equals(menu.binding.mSelected));
        assertFalse(menu.binding.mExpanded); // not the user's own ad
        menu.binding.cardFirst.performClick(); // follow the seller
        waitFor(() -> server.lastRequest("POST", "v2/users/" + ad.user.id + "/follow") != null);
        assertEquals(Long.valueOf(user.id), server.lastRequest("POST", "v2/users/" + ad.user.id + "/follow").userId);
        // The store is read under its own monitor, as every other access in these tests does; a
        // follows entry is the follower id, a colon, then the followed id.
        synchronized (server.store()) {
            assertTrue(server.store().follows.contains(user.id + ":" + ad.user.id));
        }

        menu.binding.cardSecond.performClick(); // report the ad
        SignalAnnonceFragment report = shown(fm, SignalAnnonceFragment.class);
        // Choosing report must dismiss the menu, so only the report dialog remains.
        assertFalse(fm.getFragments().contains(menu));
        assertEquals(ad.id, ((Annonce) report.requireArguments().getSerializable("annonce")).id);
        // Dismissed so the same row's menu can be opened again for the share check.
        report.dismiss();

        item.closeButton.performClick();
        FeedMenuFragment again = shown(fm, FeedMenuFragment.class);
        again.binding.cardThird.performClick(); // share it
        ShareDialogFragment share = shown(fm, ShareDialogFragment.class);
        assertEquals(ad.id, share.annonce.id);
    }
}
