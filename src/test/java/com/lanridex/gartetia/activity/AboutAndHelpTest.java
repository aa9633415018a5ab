/*
 * Clicks AboutActivity's rows and checks the view intents they start, the licence page and the
 * help page. The licence page is read from the app's assets, and the help page from the test
 * backend, which is started before Robolectric creates the Application.
 */
package com.lanridex.gartetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutAndHelpTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aboutRowsOpenTheirPagesAndHelpCenterLoadsTheAskedHelpPage() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("2.0.1.3", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        ShadowActivity shadow = Shadows.shadowOf(about);
        // Entries pair by index with the rows array below, so both arrays must stay in the same
        // order.
        String[] expected = {"market://details?id=com.lanridex.gartetia", "https://company.example",
                "https://www.marketplace.example/terms-and-conditions.html",
                "https://www.company.example/privacy-policy.html"};
        int[] rows = {R.id.lyt_review, R.id.lyt_website, R.id.lyt_conditions, R.id.lyt_privacy_policies};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent from the recorded list, so each click is
            // checked against its own intent only.
            Intent view = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(expected[i], view.getDataString());
        }
        about.findViewById(R.id.lyt_contact).performClick(); // no mail app here: nothing starts
        assertNull(shadow.getNextStartedActivity());
        about.findViewById(R.id.lyt_licence).performClick();
        assertEquals(LicenceActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        LicenceActivity licences = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        // The shadow web view only records the loaded URL; stripping the asset prefix leaves the
        // path that getAssets().open reads.
        String page = Shadows.shadowOf(licences.binding.webView).getLastLoadedUrl().replace("file:///android_asset/", "");
        // A Scanner delimited by \A returns the whole stream as one token.
        try (java.util.Scanner in = new java.util.Scanner(licences.getAssets().open(page), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("com.squareup.retrofit2:retrofit"));
        }

        // as the annonce screen's offer help opens it
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class,
                HelpCenterActivity.newIntent(caller, "send_offer_to_user")).setup().get();
        String loaded = Shadows.shadowOf(help.binding.webView).getLastLoadedUrl();
        // The help URL is the backend's base URL followed by v2/help/ and the page key passed to
        // newIntent.
        assertEquals(TestBackend.get().url() + "v2/help/send_offer_to_user", loaded);
        // the page the web view shows (Robolectric's web view fetches nothing: read it as it would)
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(loaded).openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("Proposez votre prix au vendeur depuis l'annonce."));
        }
    }
}
