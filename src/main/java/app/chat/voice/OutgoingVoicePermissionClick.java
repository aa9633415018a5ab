/*
 * Play-button handler for outgoing voice rows: every tap requests both external storage
 * permissions through Dexter and gives the outcome, with the tapped view, to a new listener that
 * plays or downloads the note.
 */
package app.chat.voice;

import android.view.View;

import com.karumi.dexter.Dexter;

public final class OutgoingVoicePermissionClick implements View.OnClickListener {
    public final OutgoingVoiceMessageViewHolder holder;

    public OutgoingVoicePermissionClick(OutgoingVoiceMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Dexter.withContext(view.getContext())
                .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .withListener(new OutgoingVoicePermissionListener(this.holder, view))
                .check();
    }
}
