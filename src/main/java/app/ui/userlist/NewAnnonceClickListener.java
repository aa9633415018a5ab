/*
 * Shared stateless click handler that starts AnnonceActivity from the clicked view's context
 * through UiUtils.startClassIfLoggedIn; INSTANCE is the one instance used.
 */
package app.ui.userlist;

import android.view.View;

import app.binding.UiUtils;

import com.lanridex.gartetia.activity.AnnonceActivity;

public final class NewAnnonceClickListener implements View.OnClickListener
{
    public static final NewAnnonceClickListener INSTANCE;

    @Override
    public final void onClick(final View view) {
        UiUtils.startClassIfLoggedIn(view.getContext(), AnnonceActivity.class);
    }

    static {
        INSTANCE = new NewAnnonceClickListener();
    }
}
