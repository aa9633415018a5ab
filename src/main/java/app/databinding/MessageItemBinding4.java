/*
 * Abstract binding for a chat message item that exposes the MessageItem through setMessage and
 * passes only the binding component, root and observable-field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lanridex.gartetia.model.MessageItem;

public abstract class MessageItemBinding4 extends ViewDataBinding {
    public MessageItem mMessage;

    public MessageItemBinding4(Object _bindingComponent, View _root,
                               int _localFieldCount, FlexboxLayout containerMessage, TextView message,
                               TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMessage(MessageItem message);
}
