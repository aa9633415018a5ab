/*
 * Holds direct references to the views of a cancel/confirm button bar for layout data binding. The
 * constructor hands the binding component, root view and observed-field count to ViewDataBinding,
 * then keeps the cancel button, confirm button and divider in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, because ViewDataBinding leaves methods such as executeBindings to a concrete subclass.
 */
public abstract class ActionButtonsBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    public static final int layoutId = 0;

    @NonNull
    public final View divider;

    public ActionButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
        @Nullable TextView cancelText, @Nullable TextView confirmText,
        @NonNull View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
    }

}
