/*
 * Abstract base binding for a layout with one WebView, exposed as a public final field; it
 * declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {

    // views
    public final android.webkit.WebView webView;

    public WebBinding(Object bindingComponent, View root, int localFieldCount
        , android.webkit.WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
