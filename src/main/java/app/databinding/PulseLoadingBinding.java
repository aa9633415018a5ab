/*
 * Holds typed references to the views of a pulsing loading screen: an action button, two icons, a
 * spinner, a pulsator layout and three texts. No bindable variables are declared. The constructor
 * only forwards the binding component and local field count to ViewDataBinding and keeps the views
 * as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public abstract class PulseLoadingBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final SpinKitView loadingSpinner;

    @NonNull
    public final PulsatorLayout pulsatorLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final ImageView pulseIcon;

    public PulseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
    , MaterialButton actionButton
    , ImageView hub
    , ImageView heart
    , SpinKitView loadingSpinner
    , PulsatorLayout pulsatorLayout
    , RelativeLayout ll
    , TextView titleView
    , TextView messageView
    , TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        // The parameter hub becomes pulseIcon and heart becomes centerIcon, so callers use the
        // field names, not the parameter names.
        this.pulseIcon = hub;
        this.centerIcon = heart;
        this.loadingSpinner = loadingSpinner;
        this.pulsatorLayout = pulsatorLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.footerView = footerView;
    }

}
