package app.binding;

import android.os.Bundle;

import app.ui.dialog.AppUpdateDialog;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.AppInfo;

import e.b.c.j_2;
import e.p.c.a0;

import java.lang.ref.WeakReference;

import q.d_2;
import q.f_2;
import q.y;

public class AppUpdateCallback implements f_2<ApiResponse<AppInfo>> {
    public final WeakReference activityRef;

    public AppUpdateCallback(WeakReference activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void a(d_2<ApiResponse<AppInfo>> call, y<ApiResponse<AppInfo>> response) {
        if (response.a()) {
        if (response.b != null && response.b.isStatusOk()) {
                AppInfo info = response.b.result;
                // a newer version than this build is available
                if (info.currentVersion > 70) {
                    // The activity is weakly held and may be gone or finishing, where a dialog
                    // could not be shown.
                    if (activityRef.get() != null && !((j_2) activityRef.get()).isFinishing()) {
                        try {
                            a0 fm = ((j_2) activityRef.get()).G();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info", info);
                            AppUpdateDialog dialog = new AppUpdateDialog();
                            // Made non-cancelable, so it cannot be dismissed by tapping outside.
                            dialog.x(false);
                            dialog.setArguments(bundle);
                            // Failures while showing, such as state already saved, are ignored.
                            dialog.D(fm, dialog.getTag());
                        } catch (Exception e) {
                        }

                    }
                }
            }
        }

    }

    @Override
    public void b(d_2<ApiResponse<AppInfo>> call, Throwable t) {
    }
}
