package com.lanridex.gartetia.service.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.ApiClient;

import com.lanridex.gartetia.model.MessageItem;

import e.i0.f_2;
import e.i0.n_2;
import e.i0.v;
import e.i0.y.l_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import m.n0;

import q.y;

public class AudioDownloadWorker extends Worker {
    public AudioDownloadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /**
     * Passes url and both ids as input data; doWork rebuilds the same file path from the ids, so
     * they must match what was passed here.
     */
    public static UUID enqueueDownload(Context context, MessageItem item) {
        Map<String, Object> m = new HashMap<>();
        m.put("url", item.voiceUrl);
        m.put("_message_item_id", item.id);
        m.put("_message_id", item.messageId);

        v.a builder = new n_2.a(AudioDownloadWorker.class);
        f_2 inputData = new f_2(m);
        f_2.e(inputData);
        builder.b.f = inputData;
        v downloadWork = builder.a();
        l_2.c(context.getApplicationContext()).a(downloadWork);
        // The work id lets callers observe the result, whose output carries "success" and, on
        // success, "path".
        return downloadWork.a;
    }

    @Override
    public Result doWork() {
        String audioUrl = mWorkerParams.mInputData.d("url");
        long messageItemID = mWorkerParams.mInputData.c("_message_item_id", 0);
        long messageID = mWorkerParams.mInputData.c("_message_id", 0);

        Map<String, Object> m = new HashMap<>();
        // The file name is derived from both ids, e.g. message 12 and item 7 give
        // "audio-recording_12_7.mp3" under the app files directory.
        String path = mAppContext.getFilesDir().getAbsolutePath() + String.format(Locale.FRENCH, "/audio-recording_%d_%d", messageID, messageItemID) + ".mp3";
        // An existing file counts as already downloaded and is returned without a network call; a
        // partial file left by an earlier failure would be returned too.
        if (new File(path).exists()) {
            m.put("success", true);
            m.put("path", path);
            f_2 outputData = new f_2(m);
            f_2.e(outputData);
            return new Result.Success(outputData);
        }
        try {
            y<n0> downloadCall = ApiClient.profileApi().downloadFile(audioUrl).d();
            if (!downloadCall.a()) {
                throw new Exception("Unable to download voice file " + audioUrl);
            }
            String localPath = saveResponseToFile(downloadCall.b, messageID, messageItemID);
            if (localPath != null) {
                m.put("success", true);
                m.put("path", localPath);
                f_2 outputData = new f_2(m);
                f_2.e(outputData);
                return new Result.Success(outputData);
            }
        } catch (Exception e) {
            // Any error, including a null saved path, falls through to the failure result with
            // success set to false.
            r.a.a.d.d(e);
        }
        m.put("success", false);
        f_2 outputData = new f_2(m);
        f_2.e(outputData);
        return new Result.Failure(outputData);
    }

    public final String saveResponseToFile(n0 responseBody, long messageId, long messageItemId) {
        try {
            // Must build the same path as doWork, or the cache check there would never find the
            // file.
            String localPath = mAppContext.getFilesDir().getAbsolutePath() + String.format(Locale.FRENCH, "/audio-recording_%d_%d", messageId, messageItemId) + ".mp3";

            File file = new File(localPath);

            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                responseBody.b();

                inputStream = responseBody.e().x1();

                outputStream = new FileOutputStream(file);

                // Copies in 4 KB chunks until end of stream, so the whole body is never held in
                // memory.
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
                r.a.a.d.d(e);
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
            // Also catches errors raised while closing the streams, so callers only ever see a
            // path or null.
            return null;
        }
    }
}
