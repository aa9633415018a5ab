/*
 * Abstract base for a dialog row binding that keeps only the action button and the divider. The
 * title and subtitle text views passed to the constructor are not stored as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogActionBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public final MaterialButton actionButton;

    public final View dividerView;

    public DialogActionBinding(Object dcomp, View root, int localFieldCount, MaterialButton actionButton,
                                  TextView titleView, TextView subtitleView, View divider) {
        super(dcomp, root, localFieldCount);
        this.actionButton = actionButton;
        this.dividerView = divider;
    }
}
