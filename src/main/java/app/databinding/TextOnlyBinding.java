/*
 * Declares one text view and an untyped value variable, held as Object, for a subclass to show.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    // variables
    public Object mValue;

    public TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
