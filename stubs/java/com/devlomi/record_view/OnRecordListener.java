/*
 * Stand-in for RecordView (com.devlomi.record_view), which the registry does not serve: the
 * callbacks of a voice recording held on the record button. Every callback does nothing unless
 * the listener overrides it.
 */
package com.devlomi.record_view;

public interface OnRecordListener {
    default void onStart() {
    }

    default void onCancel() {
    }

    /** @param recordTime how long the button was held, in milliseconds */
    default void onFinish(long recordTime) {
    }

    default void onLessThanSecond() {
    }
}
