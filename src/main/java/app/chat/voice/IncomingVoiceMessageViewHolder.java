/*
 * Binds an incoming voice-note row by recording the current message on the holder, showing its
 * formatted duration and giving the button a fresh permission-checking click listener on each
 * bind. The listener and the download observer both read the recorded message, so it is assigned
 * before the listener is set.
 */
package app.chat.voice;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.UiUtils;
import app.databinding.MessageItemBinding;

import com.lanridex.gartetia.model.MessageItem;

public class IncomingVoiceMessageViewHolder extends LifecycleMessageViewHolder {
    public MessageItem voiceMessage;
    public final MessageItemBinding binding;

    public IncomingVoiceMessageViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onBind(MessageItem item) {
        // Does not call super.onBind, so the row lifecycle owner stays in the state its constructor
        // set.
        voiceMessage = item;
        binding.setItem(item);
        binding.title.setText(UiUtils.formatDuration(item.voiceDuration));
        binding.button.setOnClickListener(new IncomingVoicePermissionClick(this));
    }
}
