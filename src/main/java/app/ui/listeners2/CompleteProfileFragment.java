/*
 * Wizard step where a user who signed in through social media completes their name and city. The
 * User comes from WizarSocialMediaActivity when that is the host, and is a new one otherwise.
 * Picking a city, or locating it through CityLookupCallback and ProfileCitySaveCallback, sets
 * selectedCity, the user's city and the city field. The Next button validates the inputs, copies
 * them into the user and calls WizardHost.onNext.
 */
package app.ui.listeners2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.LocationHelper;
import app.databinding.UserProfileBinding3;
import app.ui.dialog.CityPickerDialog;
import app.ui.dialog.ProgressDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.WizarSocialMediaActivity;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

public class CompleteProfileFragment extends Fragment {
    public static final int UNSET_ID = 0;
    public WizardHost listener;
    public TextInputEditText cityField;
    /**
     * Must be set before the step can advance; the picker and ProfileCitySaveCallback set it.
     */
    public City selectedCity;
    /**
     * Starts as an empty User and is replaced in onCreate when the host activity carries one, so
     * the form then edits that activity's object.
     */
    public User user = new User();
    /**
     * Also used by CityLookupCallback as the anchor for its snackbar.
     */
    public View rootView;
    public CityPickerDialog progressDialog;
    public boolean locationGranted = false;
    public LocationHelper locationHelper;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity does not implement
        // WizardHost.
        listener = (WizardHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationHelper = new LocationHelper(requireActivity());
        if (getContext() instanceof WizarSocialMediaActivity) {
            user = ((WizarSocialMediaActivity) getContext()).user;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UserProfileBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wizard_social_media_complete_profile, container, false);

        TextInputEditText nameField = (rootView = binding.getRoot()).findViewById(R.id.et_nom);
        TextInputLayout tip_ville = rootView.findViewById(R.id.tip_ville);

        cityField = rootView.findViewById(R.id.et_ville);
        binding.setUser(user);
        nameField.setText(user.name);
        // Only the text is prefilled; selectedCity stays null, so a prefilled city must still be
        // picked before Next accepts the form.
        if (user.city != null) {
            cityField.setText(user.city.name);
        }

        tip_ville.setEndIconOnClickListener(it -> {
            // The picker's callback drops the dialog reference, updates selectedCity, the user and
            // the field, and then reports to the host.
            progressDialog = new CityPickerDialog(requireContext(), city -> {
                CompleteProfileFragment.this.selectedCity = city;
                progressDialog = null;
                user.city = city;
                user.cityId = city.id;
                cityField.setText(city.name);
                listener.onCitySelected(city);
            });
            // Cancelling the picker forgets it, as picking a city does.
            progressDialog.setOnCancelListener(dialog -> progressDialog = null);
            progressDialog.show();
        });

        // Tapping the field clicks the layout's end icon, so both open the same picker.
        cityField.setOnClickListener(v -> tip_ville.findViewById(com.lanridex.gartetia.R.id.text_input_end_icon).performClick());

        rootView.findViewById(R.id.btnNext).setOnClickListener(v -> {
            // Clears the previous error so that only the current problem is shown.
            nameField.setError(null);
            // Names shorter than three characters are rejected; for example, "Al" fails and "Ali"
            // passes.
            if (nameField.getText().length() < 3) {
                nameField.requestFocus();
                nameField.setError("Veuillez entre votre nom complet");
                return;
            }
            if (selectedCity == null) {
                cityField.requestFocus();
                cityField.setError("Veuillez sèlectionner une ville.");
                return;
            }

            // The name is copied into the user only after both checks pass.
            user.city = selectedCity;
            user.cityId = selectedCity.id;
            user.name = nameField.getText().toString();

            listener.onNext();
        });
        return binding.getRoot();
    }
}
