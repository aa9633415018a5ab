package app.ui.listeners;

import android.Manifest;
import android.view.View;

import com.devlomi.record_view.OnRecordClickListener;
import com.karumi.dexter.Dexter;
import com.lanridex.gartetia.activity.MessageActivity;

/**
 * Tap on the record button while recording is off: asks for the storage and audio permissions,
 * and MessagePermissionListener turns recording on once both are granted.
 */
public final class MessageActivityCallback implements OnRecordClickListener {
  public final MessageActivity activity;

  public MessageActivityCallback(final MessageActivity callee) {
    this.activity = callee;
  }

  @Override
  public void onClick(View v) {
    Dexter.withContext(activity)
        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        .withListener(new MessagePermissionListener(activity))
        .check();
  }
}
