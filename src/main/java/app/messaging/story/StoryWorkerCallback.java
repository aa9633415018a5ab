/*
 * Implements CountingRequestBody.CountingListener and keeps a reference to a PostStoryWorker; it
 * defines nothing beyond its constructor.
 */
package app.messaging.story;

import app.api.CountingRequestBody;

import com.lanridex.gartetia.service.worker.PostStoryWorker;

public final class StoryWorkerCallback implements CountingRequestBody.CountingListener {
    public final PostStoryWorker worker;

    public StoryWorkerCallback(PostStoryWorker worker) {
        this.worker = worker;
    }
}
