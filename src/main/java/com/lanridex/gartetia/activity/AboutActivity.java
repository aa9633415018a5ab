/*
 * Shows the about screen: after setting the layout and toolbar it writes a fixed version string
 * into tv_version and gives each row (review, website, contact, terms, privacy, licence) its own
 * click listener built with this activity.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.AboutPrivacyClickListener;
import app.ui.listeners.AboutTermsClickListener;
import app.ui.listeners.AboutWebsiteClickListener;
import app.ui.listeners.FeedbackClickListener;
import app.ui.listeners.LicenceClickListener;
import app.ui.listeners.RateAppClickListener;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        UiUtils.setupToolbar(this);

        ((TextView) findViewById(R.id.tv_version)).setText("2.0.1.3");
        findViewById(R.id.lyt_review).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.lyt_website).setOnClickListener(new AboutWebsiteClickListener(this));
        findViewById(R.id.lyt_contact).setOnClickListener(new FeedbackClickListener(this));

        findViewById(R.id.lyt_conditions).setOnClickListener(new AboutTermsClickListener(this));
        findViewById(R.id.lyt_privacy_policies).setOnClickListener(new AboutPrivacyClickListener(this));
        findViewById(R.id.lyt_licence).setOnClickListener(new LicenceClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button acts as a back press and is consumed; any other item goes to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
