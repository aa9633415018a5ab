/*
 * Base activity that checks for Google Play services each time it starts. When the problem is one
 * the user can resolve, it shows the library's error dialog.
 */
package app.ui.listeners;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public abstract class PlayServicesCheckActivity extends AppCompatActivity {
    @Override
    public void onStart() {
        super.onStart();

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int status = apiAvailability.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            // Errors the user cannot resolve are ignored without any message, and the activity
            // carries on.
            if (apiAvailability.isUserResolvableError(status)) {
                // 9000 is the request code given to the error dialog for the resolution result.
                apiAvailability.getErrorDialog(this, status, 9000).show();
            }
        }
    }
}
