/*
 * Turns each etatsState value into the etat dropdown: a progress indicator while loading, a
 * connection-error message with retry on failure, and on success an ArrayAdapter of titles plus an
 * item listener. An empty resource only ends the progress display.
 */
package annonce.create;

import android.widget.ArrayAdapter;

import app.databinding.AnnonceFormBinding3;
import app.binding.UiUtils;
import app.viewmodel.state.Resource;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Etat;
import com.lanridex.gartetia.widget.DropdownInputLayout;

import java.util.List;
import androidx.lifecycle.Observer;

public final class EtatStateObserver implements Observer<Object> {
    public final AdCreateFragment fragment;

    public EtatStateObserver(AdCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AdCreateFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        if (resource.loading) {
            ((AnnonceFormBinding3) fragment.binding).categoryLayout.showProgress();
        } else {
            DropdownInputLayout layout = ((AnnonceFormBinding3) fragment.binding).categoryLayout;
            if (layout.loading) {
                // Restore the dropdown end icon once loading is over
                layout.loading = false;
                layout.setEndIconDrawable(null);
                layout.setEndIconMode(3);
            }
        }
        // Checked after the loading branch, so an error both ends the progress indicator and
        // offers a retry through loadEtats.
        if (resource.isError()) {
            UiUtils.showConnectionError(fragment.binding.getRoot(), new RetryClickListener(fragment));
        } else if (resource.isSuccess()) {
            List etats = (List) resource.data;
            String[] titles = new String[etats.size()];
            // Each title goes to its item's indexOf position, keeping titles aligned with the list
            // that EtatItemClickListener indexes.
            for (Etat etat : (List<Etat>) etats) {
                titles[etats.indexOf(etat)] = etat.title;
            }
            ArrayAdapter adapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.list_item, titles);
            fragment.binding.categoryInput.setAdapter(adapter);
            fragment.binding.categoryInput.setOnItemClickListener(new EtatItemClickListener(fragment, etats));
            Etat etat = fragment.adViewModel.annonce.etat;
            // Shows an etat chosen earlier, for example after the view is rebuilt; filter false
            // sets the text without filtering the dropdown.
            if (etat != null) {
                fragment.binding.categoryInput.setText(etat.title, false);
            }
        }
    }
}
