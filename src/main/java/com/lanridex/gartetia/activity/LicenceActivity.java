/*
 * Shows a licences page bundled in the app's assets in a web view under the app's toolbar, and
 * closes when the up arrow is tapped.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanridex.gartetia.R;

import app.binding.UiUtils;
import app.databinding.WebBinding;

/**
 * Shows the licences of the libraries the app uses, from the page bundled in the app's assets.
 */
public class LicenceActivity extends AppCompatActivity {

    public static final String LICENCES_PAGE = "file:///android_asset/licences.html";

    public WebBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_licences);
        UiUtils.setupToolbar(this);
        binding.webView.loadUrl(LICENCES_PAGE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply finishes this screen, returning to whatever screen opened it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
