package com.lanridex.gartetia.fragment.main.feed;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;
import com.lanridex.gartetia.model.Annonce;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import app.binding.PreferenceHelper;
import app.databinding.RecyclerBinding;
import stubs.backend.BackendServer;

import static com.lanridex.gartetia.activity.stories.StoriesTest.freshStart;
import static com.lanridex.gartetia.activity.stories.StoriesTest.postStory;
import static com.lanridex.gartetia.activity.stories.StoriesTest.texts;

/** Job: the feed tab shows the recent stories above the ads; a tap opens the story or the ad. */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theFeedShowsTheStoriesAndTheAdsAndOpensThem() throws Exception {
        BackendServer server = TestBackend.get();
        freshStart();
        int story = postStory(server.issueToken(server.addUser("Eva", "+242060000085", "secret")), "Soldes");
        FirebaseApp.initializeApp(Application.instance);
        PreferenceHelper.getInstance(Application.instance).putBoolean("first_launch", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomBar.setSelectedItemId(R.id.action_feed);
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        FeedFragment feed = (FeedFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> feed.feedAdapter.getItemCount() > 1);
        View root = main.getWindow().getDecorView();
        waitFor(() -> { // laid out, with the list's updates and animations over
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !feed.binding.recyclerView.hasPendingAdapterUpdates() && !feed.binding.recyclerView.isAnimating();
        });

        // first row: the "add a story" entry, then the stories
        RecyclerBinding stories = DataBindingUtil.getBinding(feed.binding.recyclerView.getChildAt(0));
        assertTrue(texts(stories.recyclerView.getChildAt(1)).contains("Eva"));
        stories.recyclerView.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(StoryDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(story, open.getIntExtra("storyId", -1));

        // then the ads
        View row = feed.binding.recyclerView.getChildAt(1);
        Annonce ad = feed.feedAdapter.getItem(feed.binding.recyclerView.getChildAdapterPosition(row)).getAnnonce();
        assertTrue(texts(row).stream().anyMatch(text -> text.endsWith(" a publié " + ad.name)));
        row.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnonceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(ad.id, ((Annonce) detail.getSerializableExtra("_annonce")).id);
    }
}
