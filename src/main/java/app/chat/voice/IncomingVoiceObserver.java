/*
 * Turns WorkManager status updates for one voice-note download into state for an incoming row.
 * Queued or running work shows an indeterminate spinner. On success, the output path is stored on
 * the message the download began for; if the row still shows that message, the spinner is hidden
 * and the button is clicked so playback starts. Failed, blocked or cancelled work hides the
 * spinner and shows an error toast.
 */
package app.chat.voice;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.binding.UiUtils;

import com.lanridex.gartetia.model.MessageItem;

public final class IncomingVoiceObserver implements Observer {
    public final IncomingVoiceMessageViewHolder holder;
    public final Context context;
    /**
     * Taken from the holder at construction, when it is the message being downloaded; recycling
     * can later rebind the holder to a different message.
     */
    private final MessageItem boundMessage;
    public IncomingVoiceObserver(IncomingVoiceMessageViewHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
        this.boundMessage = holder.voiceMessage;
    }

    @Override
    public final void onChanged(Object value) {
        WorkInfo workInfo = (WorkInfo) value;
        if (workInfo != null) {
            // 0-1: enqueued/running, 2: succeeded, 3-5: failed/blocked/cancelled
            int ordinal = workInfo.getState().ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3 || ordinal == 4 || ordinal == 5) {
                        holder.binding.progress.setVisibility(View.INVISIBLE);
                        holder.binding.progress.setIndeterminate(false);
                        UiUtils.showToast(context,
                                "Impossible de lire la note vocale. V\u00e9rifier votre connexion internet ou r\u00e9essayer");
                    }
                } else {
                    // Saving the downloaded path, on the message the download was started for,
                    // before the click makes the permission listener take the playback branch
                    // instead of downloading again.
                    boundMessage.voicePath = workInfo.getOutputData().getString("path");
                    // For example, a download starts for message A and the row is rebound to B
                    // before it succeeds: A still gets its path for a later tap, but B's spinner
                    // and button are left alone.
                    if (holder.voiceMessage == boundMessage) {
                        holder.binding.progress.setVisibility(View.INVISIBLE);
                        holder.binding.progress.setIndeterminate(false);
                        // The click runs the permission check again and, with the path now set,
                        // reaches playback.
                        holder.binding.button.performClick();
                    }
                }
            } else {
                holder.binding.progress.setVisibility(View.VISIBLE);
                holder.binding.progress.setIndeterminate(true);
            }
        }
    }
}
