/*
 * Shows the sell-advice dialog for an annonce delivered through a ResultCallback, while loading
 * and error events do nothing. The activity is held through a WeakReference, and the dialog
 * appears only while that activity still exists, is not finishing and the tracked main activity is
 * visible.
 */
package app.ui.dialog;

import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;

import app.api.callback.ResultCallback;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.model.Annonce;

import java.lang.ref.WeakReference;

public class AnnonceDetailCallback implements ResultCallback {
    /**
     * Weak hold on the hosting AppCompatActivity; get() returns null once it has been collected,
     * which onNext checks for.
     */
    public final WeakReference activityRef;

    public AnnonceDetailCallback(WeakReference activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void onLoading(boolean state) {
    }

    @Override
    public void onNext(Object obj) {
        Annonce annonce = (Annonce) obj;
        // All four conditions must hold; a null annonce or a gone or finishing activity drops the
        // result with no feedback.
        if (annonce != null && this.activityRef.get() != null && !((AppCompatActivity) this.activityRef.get()).isFinishing() && Application.activityLifecycleTracker.mainActivityVisible) {
            FragmentManager manager = ((AppCompatActivity) this.activityRef.get()).getSupportFragmentManager();
            // Any exception from building or showing the dialog is swallowed, so a failed show
            // leaves no trace.
            try {
                Bundle bundle = new Bundle();
                // The annonce travels as a Serializable under "data" for the dialog to read back.
                bundle.putSerializable("data", annonce);
                SellAdviceDialogFragment dialog = new SellAdviceDialogFragment();
                dialog.setArguments(bundle);
                // show the advice dialog
                dialog.show(manager, dialog.getTag());
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onError(String error) {
    }
}
