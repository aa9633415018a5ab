/*
 * Focuses the offer price input and asks the input method to show the keyboard for it; as a
 * Runnable it can be posted to run later.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.lanridex.gartetia.activity.OfferDetailActivity;

public final class FocusInputRunnable implements Runnable {

    public final OfferDetailActivity activity;

    public FocusInputRunnable(OfferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.inputPrice.requestFocusFromTouch();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(activity.binding.inputPrice, 0);
    }
}
