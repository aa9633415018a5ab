/*
 * Starts a voice recording on the chat screen into a timestamped file in the app's private files
 * directory. Both the path and the recorder are stored on the activity so its other methods can
 * use them later.
 */
package app.ui.listeners;

import android.media.MediaRecorder;

import com.lanridex.gartetia.activity.MessageActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public final class MessageRecordStartTask implements Runnable {
    public final MessageActivity activity;

    public MessageRecordStartTask(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SimpleDateFormat format = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault());
        activity.voicePath = activity.getFilesDir().getAbsolutePath();
        // File names have one-second resolution, so two starts within the same second reuse the
        // same file name.
        activity.voicePath = activity.voicePath + "/audio-recording_" + format.format(new Date()) + ".mp3";
        Timber.d("output file %s", activity.voicePath);
        // Any previous recorder is released before a new instance replaces the field.
        activity.releaseRecorder();
        activity.recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder, output file, then prepare and
        // start. Calling them out of order raises IllegalStateException.
        activity.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        activity.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        activity.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        activity.recorder.setOutputFile(activity.voicePath);
        try {
            activity.recorder.prepare();
            activity.recorder.start();
        } catch (IOException e) {
            // A failed prepare is only logged, and the recorder stays in the activity field
            // without having started.
            Timber.e(e);
        }
    }
}
