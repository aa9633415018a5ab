/*
 * Downloads a chat voice message to app-private storage and reports the local path through
 * WorkManager output data. enqueueDownload puts the URL, message item id and message id into the
 * input Data and returns the request UUID, which callers can observe. doWork derives a fixed file
 * name from the two ids and returns it at once if that file exists. Otherwise it streams the HTTP
 * body to that file through saveResponseToFile. Output always carries "success", plus "path" when
 * it is true.
 */
package com.lanridex.gartetia.service.worker;

import okhttp3.ResponseBody;
import timber.log.Timber;
import retrofit2.Response;
import androidx.work.WorkManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Data;
import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.ApiClient;

import com.lanridex.gartetia.model.MessageItem;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;



public class AudioDownloadWorker extends Worker {
    public AudioDownloadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /**
     * Data.Builder.putAll keeps the url as a String and both ids as longs, matching the getString
     * and getLong reads in doWork.
     */
    public static UUID enqueueDownload(Context context, MessageItem item) {
        Map<String, Object> m = new HashMap<>();
        m.put("url", item.voiceUrl);
        m.put("_message_item_id", item.id);
        m.put("_message_id", item.messageId);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AudioDownloadWorker.class);
        Data inputData = new Data.Builder().putAll(m).build();
        builder.setInputData(inputData);
        OneTimeWorkRequest downloadWork = builder.build();
        // No constraints are set, so WorkManager may run the request as soon as it is enqueued.
        WorkManager.getInstance(context.getApplicationContext()).enqueue(downloadWork);
        return downloadWork.getId();
    }

    @Override
    public Result doWork() {
        String audioUrl = getInputData().getString("url");
        // Missing ids read as 0, which still yields a file name such as "audio-recording_0_0.mp3".
        long messageItemID = getInputData().getLong("_message_item_id", 0);
        long messageID = getInputData().getLong("_message_id", 0);

        Map<String, Object> m = new HashMap<>();
        // For example, message 12 and item 34 give "<filesDir>/audio-recording_12_34.mp3".
        // saveResponseToFile builds the same string, and the existence check depends on the two
        // matching.
        String path = getApplicationContext().getFilesDir().getAbsolutePath() + String.format(Locale.FRENCH, "/audio-recording_%d_%d", messageID, messageItemID) + ".mp3";
        // An existing file counts as already downloaded and is returned without a network call; a
        // partial file left by a killed process would be returned too.
        if (new File(path).exists()) {
            m.put("success", true);
            m.put("path", path);
            Data outputData = new Data.Builder().putAll(m).build();
            return Result.success(outputData);
        }
        try {
            Response<ResponseBody> downloadCall = ApiClient.profileApi().downloadFile(audioUrl).execute();
            if (!downloadCall.isSuccessful()) {
                // A non-2xx response is turned into an exception so it shares the logging and
                // failure path below.
                throw new Exception("Unable to download voice file " + audioUrl);
            }
            String localPath = saveResponseToFile(downloadCall.body(), messageID, messageItemID);
            // A null path means writing failed; execution falls through to the failure output.
            if (localPath != null) {
                m.put("success", true);
                m.put("path", localPath);
                Data outputData = new Data.Builder().putAll(m).build();
                return Result.success(outputData);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // This is reached after any exception or a failed write. Output then has success=false and
        // no path.
        m.put("success", false);
        Data outputData = new Data.Builder().putAll(m).build();
        return Result.failure(outputData);
    }

    /**
     * Returns the absolute path on success or null on any failure. A write error deletes the
     * partly written file.
     */
    public final String saveResponseToFile(ResponseBody responseBody, long messageId, long messageItemId) {
        try {
            String localPath = getApplicationContext().getFilesDir().getAbsolutePath() + String.format(Locale.FRENCH, "/audio-recording_%d_%d", messageId, messageItemId) + ".mp3";

            File file = new File(localPath);

            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // The body is copied through a 4096-byte buffer until read returns -1.
                byte[] fileReader = new byte[4096];

                responseBody.contentLength();

                inputStream = responseBody.byteStream();

                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return localPath;
            } catch (Exception e) {
                Timber.e(e);
                // Deleting the partial file keeps doWork's existence check from later treating it
                // as a complete download.
                file.delete();
                return null;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            return null;
        }
    }
}
