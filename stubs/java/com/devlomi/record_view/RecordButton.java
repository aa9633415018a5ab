/*
 * Stand-in for RecordView (com.devlomi.record_view), which the registry does not serve: the
 * microphone button. When it listens for records, holding it records on its RecordView and
 * releasing it ends the recording (sliding off the button cancels it); otherwise a tap goes to
 * the OnRecordClickListener.
 */
package com.devlomi.record_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {
    private RecordView recordView;
    private boolean listenForRecord = true;
    private OnRecordClickListener onRecordClickListener;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setListenForRecord(boolean listenForRecord) {
        this.listenForRecord = listenForRecord;
    }

    public boolean isListenForRecord() {
        return listenForRecord;
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        this.onRecordClickListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!listenForRecord || recordView == null) {
            if (event.getAction() == MotionEvent.ACTION_UP && onRecordClickListener != null) {
                onRecordClickListener.onClick(this);
                return true;
            }
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordView.startRecording();
                return true;
            case MotionEvent.ACTION_UP: {
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth()
                        && event.getY() >= 0 && event.getY() <= getHeight();
                recordView.stopRecording(!inside);
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                recordView.stopRecording(true);
                return true;
            // Moves are consumed without effect: this stub decides cancellation only at release,
            // by whether the finger ended outside the button, whereas the library's RecordView
            // tracks the slide as the finger moves.
            default:
                return true;
        }
    }
}
