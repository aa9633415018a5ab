/*
 * Opens the contact bottom sheet for the annonce shown by the detail activity, or shows a wait
 * toast while that activity is still loading.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.model.Annonce;

import app.binding.UiUtils;
import app.ui.dialog.ContactBottomSheet;
import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class AnnonceDialogClickListener implements View.OnClickListener {

    public final AnnonceDetailActivity activity;

    public AnnonceDialogClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is refused while isLoading is set; PostProductClickListener applies the same
        // gate.
        if (activity.isLoading) {
            UiUtils.showToast(activity, "Veuillez patienter...");
        } else {
            Annonce annonce = activity.annonce;
            // The sheet reads the annonce from its arguments under the key "annonce", so that key
            // must match on the sheet's side.
            Bundle bundle = BundleKt.bundleOf(new Pair<>("annonce", annonce));
            ContactBottomSheet sheet = new ContactBottomSheet();
            sheet.setArguments(bundle);
            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
        }
    }
}
