/*
 * Abstract data-binding base holding a linear progress indicator and a NonSwipableViewPager, two
 * views a concrete subclass passes in and callers reach as final fields after inflation; it
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanridex.gartetia.widget.NonSwipableViewPager;

public abstract class ProgressBinding extends ViewDataBinding {

    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final NonSwipableViewPager viewPager;

    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearProgressIndicator linearProgressIndicator, NonSwipableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = linearProgressIndicator;
        this.viewPager = viewPager;
    }

}
