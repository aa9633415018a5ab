/*
 * Opens LoginActivity from the welcome screen, passing hide_register as true in the intent extras.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.LoginActivity;

public final class LoginActivityClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;

    public LoginActivityClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WelcomeFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(), LoginActivity.class);
        // The extra is a boolean, so the receiving side reads it as a boolean extra.
        intent.putExtra("hide_register", true);
        fragment.startActivity(intent);
    }
}
