/*
 * Abstract base binding that keeps the layout's LinearProgressIndicator, stored as progressBar,
 * and its WebView, both fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class WebPageBinding extends ViewDataBinding {
    // views
    public final LinearProgressIndicator progressBar;
    public final WebView webView;
    /**
     * Positional arguments: the indicator comes first, then the WebView.
     */
    public WebPageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressIndicator;
        this.webView = webView;
    }
}
