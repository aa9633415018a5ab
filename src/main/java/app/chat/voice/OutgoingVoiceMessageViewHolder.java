package app.chat.voice;

import android.view.View;

import app.binding.UiUtils;
import app.databinding.MessageAudioBinding;

import com.lanridex.gartetia.model.MessageItem;

/**
 * Outgoing voice row; binds the duration text and the play button.
 */
public class OutgoingVoiceMessageViewHolder extends LifecycleBaseViewHolder {
    public MessageItem voiceMessage;
    public final MessageAudioBinding binding;

    public OutgoingVoiceMessageViewHolder(View view) {
        super(view);
        binding = MessageAudioBinding.bind(view);
    }

    @Override
    public void B(MessageItem item) {
        // super.B runs first, so the lifecycle owner is started before any click can attach an
        // observer.
        super.B(item);
        voiceMessage = item;
        binding.setMessage(item);
        binding.durationText.setText(UiUtils.formatDuration(item.voiceDuration));
        binding.playButton.setOnClickListener(new OutgoingVoicePermissionClick(this));
    }
}
