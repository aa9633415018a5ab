package app.ui.listeners;

import android.view.View;

import app.ui.dialog.ProgressDialog;
import com.lanridex.gartetia.activity.LoginActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Starts a Facebook login with the listed permissions and shows a non-cancellable progress dialog.
 */
public final class FacebookLoginClickListener implements View.OnClickListener {

    private final LoginActivity activity;

    public FacebookLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        b.i.k0.s.b().e();

        // These permission names must match those the login flow requests.
        List<String> facebookPermission = Arrays.asList("email","public_profile","user_gender","user_location");
        b.i.k0.s manager = b.i.k0.s.b();
        manager.i(facebookPermission);
        b.i.k0.o_2.d_2 request = manager.a(facebookPermission);

        manager.h(new b.i.k0.s.c_2(activity), request);

        // The login callback dismisses this dialog, so it is stored on the activity.
        activity.loadingDialog = ProgressDialog.newInstance(false);
        activity.loadingDialog.show(activity.getSupportFragmentManager(), activity.loadingDialog.getTag());
    }
}
