/*
 * Retrofit callback that, when the app-info request succeeds with an OK status, shows a
 * non-cancelable AppUpdateDialog carrying the AppInfo under "info". The activity is held weakly
 * and must still exist and not be finishing. Any exception while showing the dialog is swallowed,
 * and network failures are ignored.
 */
package app.binding;

import android.os.Bundle;

import app.ui.dialog.AppUpdateDialog;

import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.AppInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpdateCallback implements Callback<ApiResponse<AppInfo>> {
    public final WeakReference activityRef;

    public AppUpdateCallback(WeakReference activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void onResponse(Call<ApiResponse<AppInfo>> call, Response<ApiResponse<AppInfo>> response) {
        if (response.isSuccessful()) {
            if (response.body() != null && response.body().isStatusOk()) {
                AppInfo info = response.body().result;
                // a newer version than this build is available
                if (info.currentVersion > 70) {
                    if (activityRef.get() != null && !((AppCompatActivity) activityRef.get()).isFinishing()) {
                        try {
                            FragmentManager fm = ((AppCompatActivity) activityRef.get()).getSupportFragmentManager();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info", info);
                            AppUpdateDialog dialog = new AppUpdateDialog();
                            // Not cancelable, so a back press or an outside tap cannot dismiss the
                            // dialog.
                            dialog.setCancelable(false);
                            dialog.setArguments(bundle);
                            dialog.show(fm, dialog.getTag());
                        } catch (Exception e) {
                        }

                    }
                }
            }
        }

    }

    @Override
    public void onFailure(Call<ApiResponse<AppInfo>> call, Throwable t) {
    }
}
