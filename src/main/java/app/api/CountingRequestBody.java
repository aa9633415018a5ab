/*
 * Wraps another OkHttp request body so each chunk written during an upload is counted and shown as
 * progress in the story-posting worker's notification. writeTo sends the delegate's output through
 * a buffered CountingSink. Each write that reaches that sink adds its byte count and reposts one
 * notification with the new percentage. The listener must be a StoryWorkerCallback, whose worker
 * supplies the context, channel id and notification manager.
 */
package app.api;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import app.messaging.story.StoryWorkerCallback;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.service.worker.PostStoryWorker;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import timber.log.Timber;

public class CountingRequestBody extends RequestBody {

    public RequestBody delegate;
    public CountingListener listener;
    public CountingSink sink; // Stocker l'instance de CountingSink

    public CountingRequestBody(RequestBody delegate, CountingListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            Timber.e(e);
            // Minus one is OkHttp's marker for an unknown length, so a failing delegate reports no
            // known size instead of throwing.
            return -1;
        }
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        this.sink = new CountingSink(sink); // Assigner l'instance de CountingSink
        BufferedSink bufferedSink = Okio.buffer(this.sink);

        delegate.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the Okio buffer through the counting sink; without
        // it the last chunk would not be counted before writeTo returns.
        bufferedSink.flush();
    }

    public interface CountingListener {
    }
    public final class CountingSink extends ForwardingSink {

        public long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // Percentage of the delegate's length, recomputed on every write: 250,000 of 1,000,000
            // bytes gives 25.
            int progress = (int) (bytesWritten * 100f / contentLength());
            // Met à jour la notification de progression du worker de publication
            PostStoryWorker worker = ((StoryWorkerCallback) listener).worker;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(worker.context, worker.channelId);
            builder.setSmallIcon(R.drawable.app_icon_small);
            builder.setContentTitle("T\u00e9l\u00e9chargement du m\u00e9dia");
            builder.setProgress(100, progress, false);
            Notification notification = builder.build();
            // A fixed id makes each update replace the previous progress notification instead of
            // adding another.
            worker.notificationManager.notify(251, notification);
        }
    }

}
