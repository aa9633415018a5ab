/*
 * Signs a user in, likes the first annonce in the backend store from AnnonceDetailActivity, then
 * opens FavAnnonceActivity. It checks that the liked annonce is the only favourite and that its
 * row shows its name. The like is verified on both sides: the recorded POST carries the user's id,
 * and the like button ends up checked.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.activity.AnnonceListActivityTest.texts;
import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: a signed-in user likes an annonce from its detail and finds it among the favourites. */
@RunWith(RobolectricTestRunner.class)
public class FavAnnonceActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aLikedAnnonceIsListedInTheFavourites() throws Exception {
        BackendServer server = TestBackend.get();
        User user = TestBackend.signIn("Awa", "+242060000077"); // signed in as the login code stores it
        long annonceId;
        // The store's monitor is held while its annonce keys are read. Whichever id the key
        // iterator yields first becomes the annonce to like.
        synchronized (server.store()) {
            annonceId = server.store().annonces.keySet().iterator().next();
        }

        AnnonceDetailActivity detail = Robolectric.buildActivity(AnnonceDetailActivity.class,
                AnnonceDetailActivity.newIntentById(Application.instance, annonceId)).setup().get();
        // Waits until the annonce is bound and no load is in progress, so the click reaches a
        // populated like button.
        waitFor(() -> detail.annonce != null && !detail.isLoading);
        detail.annonceBinding.likeButton.performClick();
        String like = "v2/annonces/" + annonceId + "/like";
        // Waiting for both the POST and the button to be enabled again means the checked state is
        // read after the click has been handled.
        waitFor(() -> server.lastRequest("POST", like) != null && detail.annonceBinding.likeButton.isEnabled());
        RecordedRequest request = server.lastRequest("POST", like);
        assertEquals(Long.valueOf(user.id), request.userId);
        assertTrue(detail.annonceBinding.likeButton.isChecked());

        FavAnnonceActivity favourites = Robolectric.buildActivity(FavAnnonceActivity.class).setup().get();
        waitFor(() -> !favourites.annonces.isEmpty());
        // Exactly one favourite is expected, namely the annonce just liked. Its row text is read
        // only after the window has been laid out.
        assertEquals(1, favourites.annonces.size());
        assertEquals(annonceId, favourites.annonces.get(0).id);
        View root = favourites.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(texts(favourites.binding.recyclerView.getChildAt(0)).contains("Téléphone Android 64 Go"));
    }
}
