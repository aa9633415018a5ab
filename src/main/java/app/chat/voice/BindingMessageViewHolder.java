/*
 * Chat row holder that lets the chat library bind its outgoing text row as usual, then hands the
 * same message to a data binding created once per holder view, so layout expressions can read it.
 */
package app.chat.voice;

import android.view.View;

import app.databinding.MessageItemBinding4;
import androidx.databinding.DataBindingUtil;

import com.lanridex.gartetia.model.MessageItem;
import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Row backed by MessageItemBinding4.
 */
public class BindingMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<MessageItem> {
    public final MessageItemBinding4 binding4;

    public BindingMessageViewHolder(View view) {
        super(view, null);
        binding4 = (MessageItemBinding4) DataBindingUtil.bind(view);
    }

    @Override
    public void onBind(MessageItem message) {
        super.onBind(message);
        binding4.setMessage(message);
    }
}
