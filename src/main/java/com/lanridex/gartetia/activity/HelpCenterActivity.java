/*
 * Shows a help page from the API server in a WebView, with a progress bar while it loads and the
 * page's own title as the activity title. The page is chosen by a key passed in the intent extra,
 * which newIntent sets.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.UiUtils;
import app.databinding.WebPageBinding;
import app.ui.listeners.PlayServicesCheckActivity;

import com.lanridex.gartetia.R;


public class HelpCenterActivity extends PlayServicesCheckActivity {

    public WebPageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_center);
        UiUtils.setupToolbar(this);
        if(!getIntent().hasExtra("extra_key")) finish();
        String extra = getIntent().getStringExtra("extra_key");
        // The API's address, which the system property api.url points elsewhere (as for ApiClient).
        String url = new StringBuilder()
                .append(System.getProperty("api.url", "https://app.shopapp.example/api/"))
                .append("v2/help/")
                .append(extra)
                .toString();
        binding.webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar once the page finishes. onProgressChanged shows it again for any
                // later navigation inside the WebView.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // Called repeatedly with values from 0 to 100 while a page loads. Each call makes the
            // bar visible and sets its value.
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(progress);
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The activity title follows the title of the loaded page.
                setTitle(title);
            }
        });
        binding.webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the intent that onCreate expects. productSlug is stored under extra_key and becomes
     * the last path segment of the help address.
     */
    public static Intent newIntent(Context context, String productSlug) {
        Intent intent = new Intent(context, HelpCenterActivity.class);
        intent.putExtra("extra_key", productSlug);
        return intent;
    }
}
