/*
 * The registration step of the wizard. It binds a User created in onCreate to the
 * EditProfileBinding layout and, on submit, sends the phone number and city to OtpSignInActivity.
 * Helper listeners write back into its public fields: city and user.cityId from the picker or from
 * the location result, locationEnabled from the permission answer, and cityPicker as a lazily
 * built dialog. The emailInput view acts as the city field throughout. onResume pulls the city and
 * id lists from WizardActivity before startOtpSignIn reads them.
 */
package app.ui.listeners2;

import app.validation.FormValidator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.LocationHelper;
import app.binding.UiUtils;
import app.databinding.EditProfileBinding;
import app.ui.dialog.CityPickerDialog;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.OtpSignInActivity;
import com.lanridex.gartetia.activity.WizardActivity;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;

import java.util.ArrayList;
import java.util.List;

public class WizardRegisterFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;

    public LocationHelper locationHelper;
    /**
     * Written by LocationPermissionCallback with the permission answer.
     */
    public boolean locationEnabled = false;

    public EditProfileBinding binding;

    public User user;
    /**
     * Null until a city is picked, resolved from location, or copied from WizardActivity in
     * onResume.
     */
    public City city;
    public List<Long> favCategories = new ArrayList<>();
    public List<Long> brands = new ArrayList<>();

    public FormValidator formValidator;
    /**
     * Built on the first city-field tap by WizardCityClickListener and reused;
     * LocationResultCallback sets it back to null.
     */
    public CityPickerDialog cityPicker;

    public WizardRegisterFragment() {

    }

    public WizardHost listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity does not implement WizardHost.
        listener = (WizardHost) context;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Created in onCreate rather than in onCreateView, so the same user stays bound when the
        // view is recreated.
        user = new User();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstance) {
        locationHelper = new LocationHelper(requireContext());
        binding = (EditProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_wizzard_register, container, false);
        formValidator = new FormValidator(binding);
        binding.setUser(user);
        // The end icon of the phone field starts the location lookup, and a tap on emailInput
        // opens the city picker.
        binding.phoneLayout.setEndIconOnClickListener(new LocationClickListener(this));
        binding.emailInput.setOnClickListener(new WizardCityClickListener(this));
        binding.emailInput.setOnTouchListener(NoopTouchListener.INSTANCE);
        binding.saveButton.setOnClickListener(new PhoneSubmitClickListener(this));
        binding.cancelButton.setOnClickListener(new WizardNavClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns while there is no view, because the lines below write into binding.
        if (binding == null) return;
        // Inside WizardActivity, the activity's city, brands and favCategories replace the values
        // this fragment holds.
        if (requireActivity() instanceof WizardActivity) {
            WizardActivity activity = (WizardActivity)requireActivity();
            city = activity.city;
            brands = activity.brands;
            favCategories = activity.favCategories;
        }
        if (city != null) {
            user.cityId = city.id;
            binding.emailInput.setText(city.name);
        }
    }

    public final void startOtpSignIn(Context context, String phone) {
        user.phone = phone;
        if (city != null) {
            user.cityId = city.id;
        }
        // For example, phone 061234567 becomes +242061234567 for the OTP screen, while user.phone
        // keeps the digits as typed.
        String phoneNumber = "+242" + phone;
        // A cityId of 0 counts as no city chosen. The toast asks for a city or location, and no
        // screen opens.
        if (user.cityId == 0) {
            UiUtils.showToast(context, "Veullez sélectionner votre ville ou votre emplacement");
            return;
        }
        user.brands = brands;
        user.favCategories = favCategories;
        Intent intent = new Intent(context, OtpSignInActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("user", user);
        startActivity(intent);
    }
}
