/*
 * Streams a file as an upload body and reports per-file progress to a listener on the main thread.
 * writeTo reads the file in 512-byte chunks. Before writing each chunk it posts a ProgressUpdate
 * with the running total. The update converts that total to a percentage and signals completion at
 * 100. File numbers given to the listener are the index plus one.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    public final File file;
    public final ProgressListener listener;
    public final int index; // Index de l'image
    /**
     * Parsed on every contentType call, so changing it before the request is sent changes the
     * header.
     */
    public String mediaType = "image/*"; // Type de média par défaut

    public ProgressRequestBody(File file, ProgressListener listener, int index) {
        this.file = file;
        this.listener = listener;
        this.index = index;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[512];
        try (FileInputStream in = new FileInputStream(file)) {
            long uploaded = 0;
            Handler handler = new Handler(Looper.getMainLooper());
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                long finalUploaded = uploaded;
                // One update is posted per chunk; an empty file posts none, so onComplete never
                // fires for it.
                handler.post(new ProgressUpdate(finalUploaded, fileLength));
                sink.write(buffer, 0, read);
            }
        }
    }

    public class ProgressUpdate implements Runnable {
        public final long bytesSent;
        public final long totalBytes;

        public ProgressUpdate(long bytesSent, long totalBytes) {
            this.bytesSent = bytesSent;
            this.totalBytes = totalBytes;
        }

        @Override
        public void run() {
            // Integer division: 512 of 2048 bytes gives 25, and only a total equal to the file
            // length reaches 100.
            int percentage = (int) ((bytesSent * 100) / totalBytes);
            listener.onProgress(percentage, index + 1);

            if (percentage == 100) {
                listener.onComplete(index + 1);
            }
        }
    }

    public interface ProgressListener {
        void onProgress(int percentage, int fileNumber);
        void onComplete(int fileNumber);
    }
}
