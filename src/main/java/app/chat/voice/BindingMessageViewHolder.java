package app.chat.voice;

import android.view.View;

import app.databinding.MessageItemBinding4;

import androidx.databinding.DataBindingUtil;

import com.lanridex.gartetia.model.MessageItem;

/**
 * Row backed by MessageItemBinding4; both B overloads cast their argument to MessageItem.
 */
public class BindingMessageViewHolder extends b.w.a.d.b_2.p_2 {

    public final MessageItemBinding4 binding4;

    public BindingMessageViewHolder(View view) {
        super(view, null);
        binding4 = (MessageItemBinding4) DataBindingUtil.bind(view);
    }

    @Override
    public void B(Object data) {
        MessageItem message = (MessageItem) data;
        super.B(message);
        binding4.setMessage(message);

    }

    @Override
    public void B(b.w.a.c.c.a data) {
        // Throws ClassCastException if the argument is not a MessageItem.
        MessageItem message = (MessageItem) data;
        super.B(message);
        binding4.setMessage(message);

    }
}
