/*
 * Stand-in for RecordView (com.devlomi.record_view), which the registry does not serve: the tap
 * callback of the record button while it does not record on its own.
 */
package com.devlomi.record_view;

import android.view.View;

public interface OnRecordClickListener {
    void onClick(View v);
}
