/*
 * Binds a card-and-buttons layout without keeping view fields of its own. The constructor passes
 * the binding component, root and observed-field count to ViewDataBinding, and the views are
 * reached through the binding's root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardButtonsBinding extends ViewDataBinding {

    public CardButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull MaterialCardView confirmView, @Nullable MaterialButton cancelButton,
        @Nullable MaterialButton doneButton, @Nullable MaterialButton uploadButton,
        @Nullable MaterialCardView cancelView, @Nullable TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
