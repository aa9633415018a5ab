/*
 * A Robolectric test of AuthorAnnonceActivity opened with a User extra. It waits until the
 * author's ads load and the follow state is checked, then taps the follow button. It verifies the
 * POST carries the signed-in user's id and that the two buttons swap visibility. Finally it lays
 * the screen out and taps the first ad, which must open AnnonceDetailActivity for that ad.
 * Requests are read back from the BackendServer returned by TestBackend.get().
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;

/** Job: from the feed, a signed-in user opens an author's ads, follows the author and opens one of the ads. */
@RunWith(RobolectricTestRunner.class)
public class AuthorAnnonceActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theAuthorsAdsAreListedAndTheFollowButtonFollowsTheAuthor() throws Exception {
        BackendServer server = TestBackend.get();
        User me = TestBackend.signIn("Chantal", "+242060000511");
        User author = new User(); // as the feed's user list hands it over
        // The author id comes from server.sellerId(), so the ad list and the follow calls refer to
        // a seller the backend holds.
        author.id = server.sellerId();
        author.name = "Vendeur";
        AuthorAnnonceActivity screen = Robolectric.buildActivity(AuthorAnnonceActivity.class,
                new Intent(Application.instance, AuthorAnnonceActivity.class).putExtra("user", author)).setup().get();
        String check = "v2/users/following/" + author.id + "/check";
        // Three separate async results are awaited together: six ads, the GET of the follow check,
        // and the secondary button becoming visible. After that, the ad request must have sent the
        // author id as user_id, and the primary button stays hidden.
        waitFor(() -> screen.annonces.size() == 6 && server.lastRequest("GET", check) != null
                && screen.authorBinding.secondaryButton.getVisibility() == View.VISIBLE);
        assertEquals(String.valueOf(author.id), server.lastRequest("GET", "v2/annonces").param("user_id"));
        assertEquals(View.GONE, screen.authorBinding.primaryButton.getVisibility());

        String follow = "v2/users/" + author.id + "/follow";
        screen.authorBinding.secondaryButton.performClick();
        // Following is complete once the POST is recorded and the primary button shows. The
        // request's userId must match the signed-in user, and the secondary button is hidden.
        waitFor(() -> server.lastRequest("POST", follow) != null
                && screen.authorBinding.primaryButton.getVisibility() == View.VISIBLE);
        assertEquals(Long.valueOf(me.id), server.lastRequest("POST", follow).userId);
        assertEquals(View.GONE, screen.authorBinding.secondaryButton.getVisibility());

        // RecyclerView rows are only created and sized during layout, so the decor view is
        // measured and laid out at 1080x1920 before getChildAt(0) is used.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        screen.authorBinding.listContainer.recyclerView.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(AnnonceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail intent carries the tapped ad as the serializable _annonce extra, whose id
        // must equal the first loaded ad's id.
        assertEquals(screen.annonces.get(0).id, ((Annonce) next.getSerializableExtra("_annonce")).id);
    }
}
