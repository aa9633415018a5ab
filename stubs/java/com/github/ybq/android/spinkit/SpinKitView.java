// Stand-in for com.github.ybq.android.spinkit.SpinKitView (the Android-SpinKit library), which the
// registry does not serve. The app only places it in layouts as a loading spinner, so it is an
// indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SpinKit style and colour attributes are ignored, unlike the library.
        setIndeterminate(true);
    }
}
