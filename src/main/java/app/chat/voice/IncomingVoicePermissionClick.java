/*
 * Click handler for the incoming voice button: each tap asks Dexter for both external storage
 * permissions and passes the result, with the tapped view, to a new listener that plays or
 * downloads the note.
 */
package app.chat.voice;

import android.view.View;

import com.karumi.dexter.Dexter;

public final class IncomingVoicePermissionClick implements View.OnClickListener {
    public final IncomingVoiceMessageViewHolder holder;

    public IncomingVoicePermissionClick(IncomingVoiceMessageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Dexter.withContext(view.getContext())
                .withPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .withListener(new IncomingVoicePermissionListener(this.holder, view))
                .check();
    }
}
