/*
 * Tests the feed tab of MainActivity under Robolectric: the stories row on top, the ads below, the
 * brand and recommendation rows met while scrolling, the most-searched row bound alone, posting
 * and deleting a story, and how RecentSellAdapter reports an item that comes back changed. The
 * static helpers hold the shared steps: openFeed opens the main screen on the feed tab and waits
 * for items, feedOf finds the fragment through the NavHostFragment, and settle repeatedly lays out
 * the window and advances the main looper until the backend has answered and the list is idle.
 * shownRow and storiesBy inspect only rows that are laid out, and StoriesTest supplies story setup
 * and text reading.
 */
package com.lanridex.gartetia.fragment.main.feed;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.stories.StoriesTest;
import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;
import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.AnnonceSearch;
import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.binding.PreferenceHelper;
import app.ui.adapter.feed.RecentSellAdapter;
import app.databinding.FeedItemBinding3;
import app.databinding.FeedItemBinding4;
import app.databinding.ItemFeedBinding3;
import app.databinding.RecyclerBinding;
import stubs.backend.BackendServer;

import static com.lanridex.gartetia.activity.stories.StoriesTest.freshStart;
import static com.lanridex.gartetia.activity.stories.StoriesTest.postStory;
import static com.lanridex.gartetia.activity.stories.StoriesTest.texts;

/** Job: the feed tab shows the recent stories above the ads; a tap opens the story or the ad. */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {

    /**
     * Calling TestBackend.get() before any test builds the backend before the first activity
     * starts; each test calls it again for its handle.
     */
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theFeedShowsTheStoriesAndTheAdsAndOpensThem() throws Exception {
        BackendServer server = TestBackend.get();
        freshStart();
        // The story is posted with a token issued for a freshly added user, and the returned id is
        // compared with the intent extra below.
        int story = postStory(server.issueToken(server.addUser("Eva", "+242060000085", "secret")), "Soldes");
        MainActivity main = openFeed();
        FeedFragment feed = feedOf(main);
        // first row: the "add a story" entry, then the stories
        RecyclerBinding stories = DataBindingUtil.getBinding(feed.binding.recyclerView.getChildAt(0));
        assertTrue(texts(stories.recyclerView.getChildAt(1)).contains("Eva"));
        stories.recyclerView.getChildAt(1).performClick();
        // Stories open for a result, which the deletion test later feeds back to the main screen.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(StoryDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(story, open.getIntExtra("storyId", -1));

        // then the ads
        View row = feed.binding.recyclerView.getChildAt(1);
        // The ad is looked up through the row's adapter position, so the check holds whichever ad
        // lands in that row.
        Annonce ad = feed.feedAdapter.getItem(feed.binding.recyclerView.getChildAdapterPosition(row)).getAnnonce();
        assertTrue(texts(row).stream().anyMatch(text -> text.endsWith(" a publié " + ad.name)));
        row.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnonceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The ad travels as a Serializable extra under "_annonce"; ids are compared rather than
        // objects.
        assertEquals(ad.id, ((Annonce) detail.getSerializableExtra("_annonce")).id);
    }

    @Test
    public void scrollingTheFeedShowsTheBrandsAndTheRecommendations() throws Exception {
        BackendServer server = TestBackend.get();
        freshStart();
        TestBackend.signIn("Omar", "+242060000089");
        StoriesTest.useWorkManager();
        long seller = server.addUser("Nadia", "+242060000086", "secret");
        synchronized (server.store()) {
            // Each of the 14 ads gets its own day of the month, i + 1 zero-padded to two digits,
            // so i = 0 gives day 01 and no two ads share a publication time.
            for (int i = 0; i < 14; i++) // the app tells ads apart by their publication time
                server.store().newAnnonce(seller, "Pagne " + i, "Neuf", 5000 + i, 31, 0, 1, 1, 100, 300)
                        .addProperty("published_at", String.format("2026-01-%02dT10:00:00+0000", i + 1));
        }
        MainActivity main = openFeed();
        FeedFragment feed = feedOf(main);

        // the brands and the recommendations come in as the user scrolls down, each a list of sized rows
        View brand = null, recommended = null;
        LinearLayoutManager layout = (LinearLayoutManager) feed.binding.recyclerView.getLayoutManager();
        // Each position is scrolled to the top in turn, because the list only creates rows near
        // the screen; the loop ends once both rows were found or every item was tried.
        for (int i = 0; i < feed.feedAdapter.getItemCount() && (brand == null || recommended == null); i++) {
            layout.scrollToPositionWithOffset(i, 0);
            // Settling after each scroll lets loads started by the scroll finish and lays out the
            // newly shown rows.
            settle(main, feed);
            FeedItemBinding3 brands = shownRow(feed, FeedItemBinding3.class);
            if (brands != null && brands.list.getChildCount() > 0) brand = brands.list.getChildAt(0);
            ItemFeedBinding3 recommendations = shownRow(feed, ItemFeedBinding3.class);
            if (recommendations != null && recommendations.recyclerView.getChildCount() > 0) recommended = recommendations.recyclerView.getChildAt(0);
        }
        // Heights above zero show the inner rows were measured and laid out, not just created.
        assertTrue(brand.getHeight() > 0 && recommended.getHeight() > 0);
        // At least one recommended ad shows a text with the FCFA currency.
        assertTrue(texts(recommended).stream().anyMatch(text -> text.contains("FCFA")));
    }

    @Test
    public void theMostSearchedRowShowsEachSearchAsASizedRow() {
        AnnonceSearch search = new AnnonceSearch();
        search.annonceName = "pagne wax";
        search.count = 3;
        ContextThemeWrapper context = new ContextThemeWrapper(Application.instance, R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        // The most-searched row is inflated on its own in a themed context, outside the feed, and
        // bound to an ItemFeed holding one search.
        FeedItemBinding4 row = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_feed_most_search, parent, false);
        row.setVariable(122, new ItemFeed(new ArrayList<>(Collections.singletonList(search)), ItemFeed.ItemType.TYPE_MOST_SEARCH));
        row.executePendingBindings();
        parent.addView(row.getRoot());
        // Width is exactly 1080 while height is at most 1920, so the row takes its own height and
        // is then laid out to it.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        parent.layout(0, 0, 1080, parent.getMeasuredHeight());
        assertEquals(View.VISIBLE, row.titleText.getVisibility());
        // The first inner row's first text begins with the search's name; more text such as the
        // count may follow it.
        assertTrue(texts(row.recyclerView.getChildAt(0)).get(0).startsWith("pagne wax"));
        assertTrue(row.recyclerView.getChildAt(0).getHeight() > 0);
    }

    /** The row of the feed, on screen, bound by the given type; null when none shows. */
    static <T extends ViewDataBinding> T shownRow(FeedFragment feed, Class<T> type) {
        // Only children currently attached are scanned; views without a binding give null, and
        // isInstance(null) is false, so they are skipped and the first matching row wins.
        for (int c = 0; c < feed.binding.recyclerView.getChildCount(); c++) {
            ViewDataBinding row = DataBindingUtil.getBinding(feed.binding.recyclerView.getChildAt(c));
            if (type.isInstance(row)) return type.cast(row);
        }
        return null;
    }

    @Test
    public void aStoryPostedFromTheFeedShowsOnceInItsRow() throws Exception {
        freshStart();
        TestBackend.signIn("Lina", "+242060000087");
        StoriesTest.useWorkManager();
        // Storage and camera permissions are granted before the create-story screen is opened from
        // the feed.
        shadowOf(Application.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = openFeed();
        FeedFragment feed = feedOf(main);
        RecyclerBinding stories = DataBindingUtil.getBinding(feed.binding.recyclerView.getChildAt(0));
        stories.recyclerView.getChildAt(0).performClick(); // "Publier une story"
        Intent launch = shadowOf(main).getNextStartedActivityForResult().intent;
        CreateStoryActivity create = Robolectric.buildActivity(CreateStoryActivity.class, launch).setup().get();
        StoriesTest.publish(create, "Arrivage du soir");
        // The create screen's result code and intent are handed to the main screen as the system
        // would deliver them, so the feed can update its stories row.
        shadowOf(main).receiveResult(launch, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        settle(main, feed);

        // Exactly one: a story added both from the result and from a reload would count 2.
        assertEquals(1, storiesBy("Lina", stories.recyclerView));
    }

    @Test
    public void deletingOnesOwnStoryClosesItAndDropsItFromTheRow() throws Exception {
        BackendServer server = TestBackend.get();
        freshStart();
        User me = TestBackend.signIn("Rosa", "+242060000088");
        StoriesTest.useWorkManager();
        // Posted with the signed-in user's own token, so the story is hers and she may delete it.
        int story = postStory(server.issueToken(me.id), "Fin de serie");
        MainActivity main = openFeed();
        FeedFragment feed = feedOf(main);
        RecyclerBinding stories = DataBindingUtil.getBinding(feed.binding.recyclerView.getChildAt(0));
        assertEquals(1, storiesBy("Rosa", stories.recyclerView));
        stories.recyclerView.getChildAt(1).performClick(); // the newest story: hers
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(story, open.getIntExtra("storyId", -1));

        StoryDetailsActivity details = Robolectric.buildActivity(StoryDetailsActivity.class, open).setup().get();
        waitFor(() -> !details.stories.isEmpty());
        // The story pages are laid out first so page 0 and its buttons exist.
        StoriesTest.layout(details);
        StoriesTest.page(details, 0).binding.closeButton.performClick(); // delete
        // Deleting finishes the details screen, and its result carries the deleted story's id.
        waitFor(details::isFinishing);
        assertEquals(story, shadowOf(details).getResultIntent().getIntExtra("storyId", -1));
        shadowOf(main).receiveResult(open, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        settle(main, feed);
        // After the result reaches the main screen and the list settles, none of the laid-out
        // stories show her name.
        assertEquals(0, storiesBy("Rosa", stories.recyclerView));
    }

    /** How many stories of the row, as laid out, show the author's name. */
    static long storiesBy(String author, RecyclerView row) {
        // A child counts when any of its texts equals the author's name exactly; stories scrolled
        // out of the row are not counted.
        long count = 0;
        for (int i = 0; i < row.getChildCount(); i++) if (texts(row.getChildAt(i)).contains(author)) count++;
        return count;
    }

    /** The main screen opened on its Fil tab, with the feed loaded and laid out. */
    static MainActivity openFeed() throws Exception {
        // Firebase is initialized and the first_launch preference written before the activity is
        // built, so both are in place during its setup.
        FirebaseApp.initializeApp(Application.instance);
        PreferenceHelper.getInstance(Application.instance).putBoolean("first_launch", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the feed item and idling the main looper lets navigation show the feed
        // fragment before it is looked up.
        main.bottomBar.setSelectedItemId(R.id.action_feed);
        ShadowLooper.idleMainLooper();
        FeedFragment feed = feedOf(main);
        // More than one item means something beyond the stories row has loaded.
        waitFor(() -> feed.feedAdapter.getItemCount() > 1);
        settle(main, feed);
        return main;
    }

    static FeedFragment feedOf(MainActivity main) {
        // After switching tabs the nav host's primary navigation fragment is the feed; the cast
        // fails if another tab is shown.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (FeedFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Laid out, with the list's updates and animations over. */
    static void settle(MainActivity main, FeedFragment feed) {
        // Each poll measures and lays out the window at 1080 by 1920, then advances the main
        // looper by one second so delayed posts and animations run; it stops once the backend has
        // answered and the list has no pending adapter updates and no running animation.
        View root = main.getWindow().getDecorView();
        try {
            waitFor(() -> {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return TestBackend.answered() && !feed.binding.recyclerView.hasPendingAdapterUpdates() && !feed.binding.recyclerView.isAnimating();
            });
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aRecentSaleThatComesBackLikedIsRedrawnInItsPlace() throws Exception {
        // Checks that an item with the same id and publication time but a new liked flag is
        // reported as one change in place, not as a removal and an insertion.
        RecentSellAdapter adapter = new RecentSellAdapter(); // the recent sales row's
        Annonce ad = new Annonce();
        ad.id = 7;
        ad.publishedAt = new Date(0);
        // The first list is set before the observer is registered, so only the second update's
        // events are recorded.
        adapter.setItems(Collections.singletonList(ad));
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count) { events.add("changed " + start); }
            @Override public void onItemRangeInserted(int start, int count) { events.add("inserted " + start); }
            @Override public void onItemRangeRemoved(int start, int count) { events.add("removed " + start); }
        });
        Annonce liked = new Annonce(); // as the next load of the row brings it
        liked.id = 7;
        liked.publishedAt = new Date(0);
        liked.liked = true;
        adapter.setItems(Collections.singletonList(liked));
        // The events are awaited rather than read at once, so the check also holds if the adapter
        // dispatches them later.
        waitFor(() -> !events.isEmpty());
        // Exactly one event, a change at position 0, is expected.
        assertEquals(Collections.singletonList("changed 0"), events);
    }
}
