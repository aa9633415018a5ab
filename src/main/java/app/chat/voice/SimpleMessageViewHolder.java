/*
 * Outgoing image row holder that lets the chat library bind it, then passes the message to a data
 * binding created once per view. The avatar gets the shared do-nothing listener in the
 * constructor, so taps on it are taken and ignored across every later bind.
 */
package app.chat.voice;

import android.view.View;

import app.databinding.MessageBinding;

import androidx.databinding.DataBindingUtil;

import com.lanridex.gartetia.model.MessageItem;
import com.stfalcon.chatkit.messages.MessageHolders;

public class SimpleMessageViewHolder extends MessageHolders.OutcomingImageMessageViewHolder<MessageItem> {
    public final MessageBinding binding;

    public SimpleMessageViewHolder(View view) {
        super(view, null);
        this.binding =  (MessageBinding) DataBindingUtil.bind(view);
        binding.avatarImage.setOnClickListener(EmptyClickListener.INSTANCE);
    }

    @Override
    public void onBind(MessageItem message) {
        super.onBind(message);
        binding.setMessage(message);
    }
}
