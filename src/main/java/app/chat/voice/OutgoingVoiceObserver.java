/*
 * Maps status updates of one voice-note download to the outgoing row's progress bar and play
 * button. Queued or running work shows an indeterminate bar. Success writes the output path onto
 * the message the download began for and, only if the row still shows it, hides the bar and clicks
 * play so playback starts. Failed, blocked or cancelled work hides the bar and shows an error
 * toast.
 */
package app.chat.voice;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.binding.UiUtils;

import com.lanridex.gartetia.model.MessageItem;

public final class OutgoingVoiceObserver implements Observer {
    public final OutgoingVoiceMessageViewHolder holder;
    public final Context context;
    /**
     * The holder's message when the download was enqueued; recycling can rebind the holder to a
     * different message before the work ends.
     */
    private final MessageItem boundMessage;
    public OutgoingVoiceObserver(OutgoingVoiceMessageViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
        this.boundMessage = holder.voiceMessage;
    }

    @Override
    public final void onChanged(Object it) {
        WorkInfo workInfo = (WorkInfo) it;
        if (workInfo != null) {
            // 0-1: enqueued/running, 2: succeeded, 3-5: failed/blocked/cancelled
            int ordinal = workInfo.getState().ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3 || ordinal == 4 || ordinal == 5) {
                        holder.binding.progressBar.setVisibility(View.INVISIBLE);
                        holder.binding.progressBar.setIndeterminate(false);
                        UiUtils.showToast(context,
                                "Impossible de lire la note vocale. V\u00e9rifier votre connexion internet ou r\u00e9essayer");
                    }
                } else {
                    // The path belongs to the message the download was started for. It must be set
                    // before performClick, otherwise the listener sees an empty path and enqueues
                    // another download.
                    boundMessage.voicePath = workInfo.getOutputData().getString("path");
                    // For example, a download starts for message A and the holder is rebound to B:
                    // A keeps its path for a later tap, and B's bar and button stay as they are.
                    if (holder.voiceMessage == boundMessage) {
                        holder.binding.progressBar.setVisibility(View.INVISIBLE);
                        holder.binding.progressBar.setIndeterminate(false);
                        holder.binding.playButton.performClick();
                    }
                }
            } else {
                holder.binding.progressBar.setVisibility(View.VISIBLE);
                holder.binding.progressBar.setIndeterminate(true);
            }
        }
    }
}
