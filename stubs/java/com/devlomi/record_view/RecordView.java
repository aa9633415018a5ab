/*
 * Stand-in for RecordView (com.devlomi.record_view), which the registry does not serve: the strip
 * shown while a voice message is recorded. It times the recording that its RecordButton starts
 * and stops and reports it to the OnRecordListener.
 */
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RecordView extends FrameLayout {
    private OnRecordListener onRecordListener;
    private long startTime;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.onRecordListener = listener;
    }

    /**
     * Only shows the strip; the library's strip also runs a timer and slide-to-cancel animation.
     */
    void startRecording() {
        startTime = SystemClock.elapsedRealtime();
        setVisibility(VISIBLE);
        if (onRecordListener != null)
            onRecordListener.onStart();
    }

    void stopRecording(boolean cancelled) {
        setVisibility(GONE);
        if (onRecordListener == null)
            return;
        long time = SystemClock.elapsedRealtime() - startTime;
        if (cancelled)
            onRecordListener.onCancel();
        else if (time < 1000)
            onRecordListener.onLessThanSecond();
        else
            onRecordListener.onFinish(time);
    }
}
