/*
 * Data-binding contract for a layout with an action button and a divider; it declares no bound
 * variables or setters and exposes only those two view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MiscButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public final MaterialButton buttonAction;
    public final View viewDivider;

    static {
        DEFAULT_ID = 0;
    }

    public MiscButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAction, TextView title, TextView subtitle, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.viewDivider = viewDivider;
    }
}
