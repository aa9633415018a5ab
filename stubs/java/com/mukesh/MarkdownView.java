// Stand-in for com.mukesh.MarkdownView (the MarkdownView library), which the registry does not
// serve. The app only places it in a layout and shows or hides it, so it is the WebView that the
// library's view is.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MarkdownView extends WebView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
