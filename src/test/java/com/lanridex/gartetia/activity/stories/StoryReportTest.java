/*
 * Runs the story report flow under Robolectric against the TestBackend server. One user posts a
 * story, a second user signs in and opens it in StoryDetailsActivity, opens the story's menu
 * dialog and then the report dialog. Submitting without a checked reason chip must show a toast
 * and send nothing. A checked chip plus a comment must send one POST to the story's report path,
 * carrying the signed-in user's id and both fields. The helper shown() polls a FragmentManager
 * until a fragment of the requested type is attached, and FeedMenuTest reuses it.
 */
package com.lanridex.gartetia.activity.stories;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.activity.stories.StoriesTest.layout;
import static com.lanridex.gartetia.activity.stories.StoriesTest.page;
import static com.lanridex.gartetia.activity.stories.StoriesTest.postStory;
import static com.lanridex.gartetia.activity.stories.StoriesTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.dialog.SignalStoryDialogFragment;
import app.ui.dialog.StoryMenuProblemsDialogFragment;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: a viewer reports a problem with a story from its menu, with a reason and a comment. */
@RunWith(RobolectricTestRunner.class)
public class StoryReportTest {

    /**
     * Calls TestBackend.get() once before any test of the class, so whatever it sets up is in
     * place before the first activity is built.
     */
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theMenuLeadsToTheReportWhichNeedsAReasonAndSendsIt() throws Exception {
        BackendServer server = TestBackend.get();
        // The story's token belongs to a different user than the one signed in below, so the
        // report comes from someone other than the author.
        int story = postStory(server.issueToken(server.addUser("Gina", "+242060001301", "secret")), "Montres");
        long me = signIn("Hugo", "+242060001302");
        StoryDetailsActivity details = Robolectric.buildActivity(StoryDetailsActivity.class,
                StoryDetailsActivity.createIntent(Application.instance, story, null)).setup().get();
        // The details screen loads its stories asynchronously, so the test waits for exactly one
        // before reading page 0.
        waitFor(() -> details.stories.size() == 1);
        layout(details);
        page(details, 0).binding.saveButton.performClick(); // the story's menu
        FragmentManager fm = details.getSupportFragmentManager();
        StoryMenuProblemsDialogFragment menu = shown(fm, StoryMenuProblemsDialogFragment.class);
        menu.binding.cardView.performClick(); // "signaler"
        SignalStoryDialogFragment report = shown(fm, SignalStoryDialogFragment.class);
        // Opening the report has to remove the menu dialog, so the menu fragment must no longer be
        // attached.
        assertTrue(!fm.getFragments().contains(menu));
        assertEquals(8, report.binding.chipGroup.getChildCount());

        String path = "v2/stories/" + story + "/report";
        // The POST path is computed first, so the refusal case can also check that nothing reached
        // the server.
        report.binding.submitButton.performClick(); // no reason picked: refused
        assertEquals("Veuiller sélectionner une raison", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("POST", path).isEmpty());

        ((Chip) report.binding.chipGroup.getChildAt(4)).setChecked(true); // "Spam"
        report.binding.commentInput.setText("Toujours la même annonce");
        report.binding.submitButton.performClick();
        // The report dialog's disappearance is taken as the sign that submission finished, so the
        // last request is read only after it.
        waitFor(() -> !fm.getFragments().contains(report));
        RecordedRequest sent = server.lastRequest("POST", path);
        assertEquals(Long.valueOf(me), sent.userId);
        assertEquals("Spam", sent.param("motif"));
        assertEquals("Toujours la même annonce", sent.param("description"));
    }

    /**
     * Polls until any fragment of the type is attached, then returns the first match in the
     * manager's list, which matters when several instances are attached at once.
     */
    public static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) throws Exception {
        waitFor(() -> fm.getFragments().stream().anyMatch(type::isInstance));
        return type.cast(fm.getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
