/*
 * Runs the story flows against TestBackend's BackendServer. It creates and uploads a story and
 * opens it from FeedStoriesActivity, picks articles by search in StoryArticleSectionActivity,
 * likes a story and follows its author in StoryDetailsActivity, and deletes one's own story. Each
 * test starts with signIn, which clears PreferenceHelper's instance and signs a new user in
 * through TestBackend. The two tests that publish through the app first install a WorkManager with
 * useWorkManager; the others post stories straight over HTTP with postStory. The helpers layout,
 * texts, page and navigationButton give views real sizes, gather their texts and find pages and
 * the up button, so the asserts read what is shown.
 */
package com.lanridex.gartetia.activity.stories;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fxn.pix.Pix;
import com.google.gson.JsonParser;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.FeedStoriesActivity;
import com.lanridex.gartetia.activity.PostProductActivity;
import com.lanridex.gartetia.activity.UserStoryListActivity;
import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;
import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;
import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;
import com.lanridex.gartetia.model.CreateStoryParams;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.binding.PreferenceHelper;
import app.filter.ui.StoryViewFragment;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Jobs: post a story and find it in the feed of stories; attach articles found by search; open a story, like it, follow its author and step through; the owner deletes his story. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    @BeforeClass
    public static void useTheStandIn() {
        // Calls TestBackend.get() before any test, so the backend exists before an activity is
        // built.
        TestBackend.get();
    }

    @Test
    public void aPostedStoryIsUploadedAndOpensFromTheFeedOfStories() throws Exception {
        BackendServer server = TestBackend.get();
        long me = signIn("Awa", "+242060000081");
        // Installed before the create screen publishes, so the upload has a WorkManager to run on.
        useWorkManager();
        // Granted on the application before the create screen starts, so it runs as if the user
        // had allowed them.
        shadowOf(Application.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreateStoryActivity create = Robolectric.buildActivity(CreateStoryActivity.class).setup().get();
        StoryArticleSectionActivity article = publish(create, "Nouvel arrivage");
        assertTrue(create.isFinishing());

        // The upload must come from the signed-in user and carry the typed description.
        RecordedRequest upload = server.lastRequest("POST", "v2/stories");
        assertEquals(Long.valueOf(me), upload.userId);
        assertEquals("Nouvel arrivage", upload.param("description"));
        // The article step's result carries the created story as JSON under "result"; its id is
        // read from there.
        int storyId = JsonParser.parseString(shadowOf(article).getResultIntent().getStringExtra("result")).getAsJsonObject().get("id").getAsInt();
        synchronized (server.store()) {
            // The store keys stories by long, so the int id is widened to look it up.
            assertEquals("Nouvel arrivage", server.store().stories.get((long) storyId).get("description").getAsString());
        }

        FeedStoriesActivity feed = Robolectric.buildActivity(FeedStoriesActivity.class).setup().get();
        waitFor(() -> feed.adapter.getItemCount() > 0);
        // Gives the feed a size so its recycler creates the rows read below.
        layout(feed);
        View first = feed.binding.recyclerView.getChildAt(0);
        assertTrue(texts(first).contains("Nouvel arrivage"));
        assertTrue(texts(first).contains("Awa"));
        first.performClick();
        Intent open = shadowOf(feed).getNextStartedActivity();
        assertEquals(StoryDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(storyId, open.getIntExtra("storyId", -1));
    }

    @Test
    public void theArticlesFoundBySearchAndPickedAreSentWithTheStory() throws Exception {
        BackendServer server = TestBackend.get();
        long me = signIn("Eli", "+242060000085");
        useWorkManager();
        long bag;
        synchronized (server.store()) {
            // Two annonces of this user are added; only the first's id is kept, as the one the
            // search must find and send.
            bag = server.store().newAnnonce(me, "Sac en cuir", "Neuf", 15000, 31, 0, 1, 1, 100, 300).get("id").getAsLong();
            server.store().newAnnonce(me, "Chaussures", "Neuves", 20000, 31, 0, 1, 1, 100, 300);
        }
        StoryArticleSectionActivity article = articleStep();
        // With no search yet, both of the user's annonces are listed.
        waitFor(() -> article.adapter.getItemCount() == 2);

        article.binding.buttonPublish.performClick(); // "Modifier" (bt_modifier): to the articles
        article.binding.imageAvatar.performClick(); // done, with none picked: refused
        assertEquals("Veuiller selectionner au moins un article", ShadowToast.getTextOfLatestToast());
        // Done with nothing picked shows a toast and leaves the preview closed.
        assertFalse(article.binding.mShowPreview);

        article.binding.inputDescription.setText("sac"); // et_search
        // Calling onEditorAction with IME_ACTION_SEARCH acts as pressing the keyboard's search
        // key.
        article.binding.inputDescription.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> article.adapter.getItemCount() == 1);
        layout(article);
        View row = article.binding.recyclerViewSuggested.getChildAt(0);
        assertTrue(texts(row).contains("Sac en cuir"));
        row.performClick();
        // After one row is tapped, the counter reads one picked out of five.
        assertEquals("1/5 articles", article.binding.articleCountText.getText().toString());
        article.binding.imageAvatar.performClick();
        assertTrue(article.binding.mShowPreview);
        layout(article);
        // The preview lists the picked article.
        assertTrue(texts(article.binding.recyclerViewAnnonces).contains("Sac en cuir"));

        article.binding.buttonCancel.performClick();
        waitFor(article::isFinishing);
        // The products[] field carries exactly the picked annonce's id, as a string.
        assertEquals(Collections.singletonList(String.valueOf(bag)), server.lastRequest("POST", "v2/stories").params("products[]"));
    }

    @Test
    public void withoutArticlesTheEmptyStateOpensPostingOne() throws Exception {
        signIn("Fifi", "+242060000086");
        StoryArticleSectionActivity article = articleStep();
        // A new user has no annonces, so the empty state shows once loading ends.
        waitFor(() -> article.binding.emptyState.getVisibility() == View.VISIBLE);
        article.binding.emptyState.buttonView.performClick();
        assertEquals(PostProductActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aViewerLikesAStoryFollowsItsAuthorAndStepsThroughTheStories() throws Exception {
        BackendServer server = TestBackend.get();
        long author = server.addUser("Bea", "+242060000082", "secret");
        // A token for the author, so the stories below are posted as that user.
        String token = server.issueToken(author);
        int older = postStory(token, "Arrivage A");
        // Posted second, so the story opened below is the author's newer one.
        int newer = postStory(token, "Arrivage B");
        // Signs the viewer in after posting, so the viewer is a different user from the author.
        long me = signIn("Carl", "+242060000083");

        StoryDetailsActivity details = Robolectric.buildActivity(StoryDetailsActivity.class,
                StoryDetailsActivity.createIntent(Application.instance, newer, null)).setup().get();
        // Opening the newer story loads both of the author's stories into the pager.
        waitFor(() -> details.stories.size() == 2);
        layout(details);
        StoryViewFragment shown = page(details, 0);
        assertTrue(texts(shown.getView()).contains("Arrivage B"));
        assertTrue(texts(shown.getView()).contains("Bea"));
        assertEquals(View.GONE, shown.binding.closeButton.getVisibility()); // deleting is the owner's

        shown.binding.likeButton.performClick();
        // The like count turns to "1" only after the server answers, so it is polled for.
        waitFor(() -> "1".equals(shown.binding.likeButton.getText().toString()));
        assertEquals(Long.valueOf(me), server.lastRequest("POST", "v2/stories/" + newer + "/like").userId);
        shown.binding.replyButton.performClick();
        // The reply button follows the author; the story's user flips to following once the server
        // answers.
        waitFor(() -> shown.story.user.following);
        assertEquals(Long.valueOf(me), server.lastRequest("POST", "v2/users/" + author + "/follow").userId);

        details.pager.setCurrentItem(1, false); // swipe to the next story, the author's older one
        layout(details);
        // The pager's current index maps straight into details.stories.
        assertEquals(older, details.stories.get(details.pager.getCurrentItem()).id);
        assertTrue(texts(page(details, 1).getView()).contains("Arrivage A"));
        details.pager.setCurrentItem(0, false); // and back
        assertEquals(newer, details.stories.get(details.pager.getCurrentItem()).id);
        // The toolbar's up button finishes the screen.
        navigationButton(shown.binding.toolbar).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void theOwnerOpensHisStoryFromHisListAndDeletesIt() throws Exception {
        BackendServer server = TestBackend.get();
        long me = signIn("Dede", "+242060000084");
        int storyId = postStory(server.issueToken(me), "Promo du jour");

        UserStoryListActivity mine = Robolectric.buildActivity(UserStoryListActivity.class).setup().get();
        // A new user has just the one story.
        waitFor(() -> mine.stories.size() == 1);
        layout(mine);
        assertTrue(texts(mine.binding.storiesList.getChildAt(0)).contains("Promo du jour"));
        mine.binding.storiesList.getChildAt(0).performClick();
        // The list builds the intent that opens the details, and the details are built from it
        // below.
        Intent open = shadowOf(mine).getNextStartedActivity();

        StoryDetailsActivity details = Robolectric.buildActivity(StoryDetailsActivity.class, open).setup().get();
        waitFor(() -> details.stories.size() == 1);
        layout(details);
        StoryViewFragment shown = page(details, 0);
        assertEquals(View.VISIBLE, shown.binding.closeButton.getVisibility());
        // The reply button, which follows, is disabled on one's own story.
        assertFalse(shown.binding.replyButton.isEnabled()); // nobody follows himself
        shown.binding.closeButton.performClick();
        // The delete request is made after the click, so it is polled for.
        waitFor(() -> server.lastRequest("DELETE", "v2/stories/" + storyId) != null);
        assertEquals(Long.valueOf(me), server.lastRequest("DELETE", "v2/stories/" + storyId).userId);
        synchronized (server.store()) {
            // The server's store no longer holds the deleted story.
            assertFalse(server.store().stories.containsKey((long) storyId));
        }
    }

    /**
     * Publishes a story from the create screen as a user does: a picture from the picker, then the
     * article step with its description; the create screen gets the article step's result.
     */
    public static StoryArticleSectionActivity publish(CreateStoryActivity create, String description) throws Exception {
        // A small temporary .jpg file is used as the picked picture.
        File picture = File.createTempFile("story", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Waits for the create screen's pendingPick flag before clicking, so the pick starts only
        // when the screen expects it.
        waitFor(() -> create.pendingPick);
        create.binding.cardFirst.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        assertEquals("image/*", pick.intent.getType());
        // Answers as the Pix picker does, with a list of one path under IMAGE_RESULTS.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(Pix.IMAGE_RESULTS, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        // The picked image makes the create screen start the article step for result.
        ShadowActivity.IntentForResult next = shadowOf(create).getNextStartedActivityForResult();
        StoryArticleSectionActivity article = Robolectric.buildActivity(StoryArticleSectionActivity.class, next.intent).setup().get();
        article.binding.inputTitle.setText(description); // et_event_desc
        article.binding.buttonCancel.performClick(); // btn_publish
        waitFor(article::isFinishing);
        // Hands the article step's result back to the create screen, which then finishes.
        shadowOf(create).receiveResult(next.intent, shadowOf(article).getResultCode(), shadowOf(article).getResultIntent());
        return article;
    }

    static long signIn(String name, String phone) throws Exception {
        freshStart();
        // Returns the new user's id.
        return TestBackend.signIn(name, phone).id;
    }

    /**
     * The tests share one process: its stored preferences' helper is dropped, so each test starts as
     * the app does.
     */
    public static void freshStart() throws Exception {
        PreferenceHelper.instance = null;
    }

    /** A story posted straight to the stand-in, as the upload worker posts it. */
    public static int postStory(String token, String description) throws Exception {
        // The path is appended to url() with no separator added.
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.get().url() + "v2/stories").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // Builds the form body by turning spaces into '+' and leaving other characters as they
            // are, e.g. "Arrivage A" becomes "description=Arrivage+A".
            out.write(("description=" + description.replace(' ', '+')).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // The new story's id is read from the "result" object of the JSON answer.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("result").get("id").getAsInt();
        }
    }

    public static void useWorkManager() {
        // Names the current process as the default one and installs a WorkManagerImpl built from
        // that configuration with setDelegate, so the app's WorkManager calls use it.
        Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
    }

    /** The article step, as the picker opens it with a picture. */
    static StoryArticleSectionActivity articleStep() throws Exception {
        File picture = File.createTempFile("story", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Fills the same params a pick would, with the picture as media and thumbnail and no
        // products, and passes them under the "bean" extra.
        CreateStoryParams params = new CreateStoryParams();
        params.setMedia(picture.getPath());
        params.setThumbPath(picture.getPath());
        params.setProducts(new ArrayList<>());
        return Robolectric.buildActivity(StoryArticleSectionActivity.class,
                new Intent(Application.instance, StoryArticleSectionActivity.class).putExtra("bean", params)).setup().get();
    }

    public static StoryViewFragment page(StoryDetailsActivity details, int position) {
        // Finds the page by the tag "f" + position, the tag the pager's fragments are looked up
        // under; a page not yet created fails assertNotNull.
        StoryViewFragment page = (StoryViewFragment) details.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull(page);
        return page;
    }

    static View navigationButton(ViewGroup toolbar) {
        // The first ImageButton child of the toolbar is taken as its navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        throw new AssertionError("no navigation button");
    }

    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 1920 measure and layout gives lists a size so they create rows. Idling
        // the main looper then runs the work that layout posted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /**
     * Gathers texts depth-first in child order: each TextView's text, then its descendants' texts
     * if it is also a ViewGroup.
     */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
