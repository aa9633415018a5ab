/*
 * Binds an outgoing voice-note row by recording the message on the holder, showing its formatted
 * duration and installing a new permission-checking click listener on the play button. The
 * listener and the download observer read the recorded message, so it is assigned before the
 * listener is set.
 */
package app.chat.voice;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.UiUtils;
import app.databinding.MessageAudioBinding;

import com.lanridex.gartetia.model.MessageItem;

public class OutgoingVoiceMessageViewHolder extends LifecycleBaseViewHolder {
    public MessageItem voiceMessage;
    public final MessageAudioBinding binding;

    public OutgoingVoiceMessageViewHolder(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onBind(MessageItem item) {
        // super.onBind runs first, so the lifecycle owner is started before any click can attach an
        // observer.
        super.onBind(item);
        voiceMessage = item;
        binding.setMessage(item);
        binding.durationText.setText(UiUtils.formatDuration(item.voiceDuration));
        binding.playButton.setOnClickListener(new OutgoingVoicePermissionClick(this));
    }
}
