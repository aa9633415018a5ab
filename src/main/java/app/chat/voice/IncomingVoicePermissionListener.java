/*
 * Acts on the storage permission result for an incoming voice note. With both permissions granted,
 * it plays a note already on disk. When only a remote URL exists, it enqueues a download and
 * watches its WorkManager status through the row's lifecycle owner. A permanent denial opens a
 * dialog, and any other denial does nothing.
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

public class IncomingVoicePermissionListener implements MultiplePermissionsListener {
    public final IncomingVoiceMessageViewHolder holder;
    public final View view;

    public IncomingVoicePermissionListener(IncomingVoiceMessageViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Goes straight on to the system prompt without showing a rationale.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            Context context = view.getContext();
            // A stored path means the note was downloaded already; with neither a path nor a URL,
            // a tap does nothing.
            if(!TextUtils.isEmpty(holder.voiceMessage.voicePath)) {
                AudioPlayer.togglePlayback(new AudioPlayer.PlaybackState(
                        holder.voiceMessage.voicePath,
                        holder.binding.seekBar,
                        holder.binding.button
                ));
            }else if (!TextUtils.isEmpty(holder.voiceMessage.voiceUrl)) {
                // A visible spinner marks a download already in flight for this row, so repeated
                // taps do not enqueue more work.
                if (holder.binding.progress.getVisibility() == View.VISIBLE) {
                    return;
                }
                holder.binding.progress.setVisibility(View.VISIBLE);
                holder.binding.progress.setIndeterminate(true);
                UUID id = AudioDownloadWorker.enqueueDownload(context, holder.voiceMessage);
                final LiveData<WorkInfo> liveData = WorkManagerImpl.getInstance(context.getApplicationContext())
                        .getWorkInfoByIdLiveData(id);
                final IncomingVoiceObserver inner = new IncomingVoiceObserver(holder, context);
                // The owner is already started, so this observer is active at once and receives
                // the current status.
                liveData.observe(holder.lifecycleOwner, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo info) {
                        inner.onChanged(info);
                        // Succeeded, failed and cancelled count as finished and detach the
                        // wrapper; blocked does not, so the wrapper stays attached after it.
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
