/*
 * Acts on the storage permission result for an outgoing voice note. With both permissions granted,
 * it toggles playback of a file already on disk. When only a remote URL exists, it enqueues a
 * download and observes its WorkManager status on the row's own lifecycle owner. A permanent
 * denial opens a dialog, and a plain denial does nothing.
 */
package app.chat.voice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;

import app.binding.UiUtils;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanridex.gartetia.service.worker.AudioDownloadWorker;
import com.lanridex.gartetia.utils.AudioPlayer;

import java.util.List;
import java.util.UUID;

public class OutgoingVoicePermissionListener implements MultiplePermissionsListener {
    public final OutgoingVoiceMessageViewHolder holder;
    public final View view;

    public OutgoingVoicePermissionListener(OutgoingVoiceMessageViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continues directly to the system prompt, without showing a rationale first.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            Context context = view.getContext();
            // A non-empty path means the download already finished; if both the path and the URL
            // are empty, the tap has no effect.
            if(!TextUtils.isEmpty(holder.voiceMessage.voicePath)){
                AudioPlayer.togglePlayback(new AudioPlayer.PlaybackState(
                        holder.voiceMessage.voicePath,
                        holder.binding.seekBar,
                        holder.binding.playButton
                ));
            }else if (!TextUtils.isEmpty(holder.voiceMessage.voiceUrl)) {
                // While the bar is visible a download for this row is in progress, so another tap
                // returns instead of enqueuing a second one.
                if (holder.binding.progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }
                holder.binding.progressBar.setVisibility(View.VISIBLE);
                holder.binding.progressBar.setIndeterminate(true);
                UUID id = AudioDownloadWorker.enqueueDownload(context, holder.voiceMessage);
                final LiveData<WorkInfo> liveData = WorkManagerImpl.getInstance(context.getApplicationContext())
                        .getWorkInfoByIdLiveData(id);
                final OutgoingVoiceObserver inner = new OutgoingVoiceObserver(holder, context);
                // Because the owner is already started, the observer becomes active immediately
                // and gets the current status.
                liveData.observe(holder.lifecycleOwner, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo info) {
                        inner.onChanged(info);
                        // Succeeded, failed and cancelled are finished states and remove the
                        // wrapper; blocked is not, so the wrapper remains after it.
                        if (info != null && info.getState().isFinished()) {
                            liveData.removeObserver(this);
                        }
                    }
                });
            }
        } else if (report.isAnyPermissionPermanentlyDenied()) {
            UiUtils.showPermissionDialog(view.getContext());
        }
    }
}
