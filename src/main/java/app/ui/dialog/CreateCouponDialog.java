/*
 * Form dialog for building a coupon. The inflated form gets a shared Coupon object, and a separate
 * list holds the products the coupon will cover. Helper listeners built with this dialog handle
 * the code, date, type, switch and product choices. The product picker runs as a child dialog and
 * reports back through a BindingCallback attached in onAttachFragment. submitCoupon validates the
 * form, copies product ids into the coupon, sets the discount type from the radio group and posts
 * it; on a non-null result it shows a confirmation dialog and closes.
 */
package app.ui.dialog;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Coupon;
import com.lanridex.gartetia.model.CouponAnnonce;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api.ApiClient;
import app.api.ResultCallbackAdapter;
import app.api.callback.ResultCallback;
import app.binding.UiUtils;
import app.databinding.CouponFormBinding;
import app.validation.FormValidator;
import timber.log.Timber;

public class CreateCouponDialog extends BaseDialogFragment {
    /**
     * Assigned in onCreateView, and submitCoupon and the watcher use it, so none of them may run
     * before the view is created.
     */
    public CouponFormBinding binding;
    /**
     * Handed to the form with setCoupon and later sent by submitCoupon; its couponAnnonces and
     * discountType are only filled at submit time.
     */
    public Coupon coupon = new Coupon();
    /**
     * Products the coupon will cover. The list is passed to the picker as its preselection and
     * turned into CouponAnnonce entries on submit.
     */
    public final List<Annonce> products = new ArrayList();
    /**
     * Written through by ExpirationDateListener, which sets the picked time on this object and
     * then assigns it to the coupon.
     */
    public Date expirationDate;
    public FormValidator validator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_create_coupon, container, false);
        // Built from the freshly inflated binding, so it must come after the inflate call.
        validator = new FormValidator(binding);
        binding.setCoupon(coupon);

        // The end icon fills the code field with a generated code.
        binding.layoutInputValue.setEndIconOnClickListener(new GenerateCodeListener(this));
        binding.inputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Once typing or pasting brings the code to four characters, the last two digits of
                // the current year are appended
                if (count > 0 && charSequence.length() == 4) {
                    // Example: typing the fourth character of "ABCD" gives count 1 and length 4.
                    // The text becomes "ABCD" plus characters 2 and 3 of the four-digit year, six
                    // characters in all. That setText fires this method again with count 6 and
                    // length 6, which takes the count > 4 branch and calls setSaving(false).
                    binding.inputCode.setText(charSequence+(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))).substring(2,4));
                } else if(count > 4){
                    binding.setSaving(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.buttonDelete.setOnClickListener(new CouponProductsClickListener(this));
        binding.layoutRoot.setOnClickListener(new AddProductsClickListener(this));
        binding.buttonBack.setOnClickListener(new OrderDismissClickListener(this));
        binding.layoutForm.setOnClickListener(new DatePickClickListener(this));
        binding.radioGroupType.setOnCheckedChangeListener(new DeliveryTypeListener(this));
        binding.switchActive.setOnCheckedChangeListener(new SwitchCheckListener(this));
        binding.buttonSave.setOnClickListener(new SubmitClickListener2(this));
        binding.buttonClose.setOnClickListener(new SubmitClickListener(this));
        // Sets the saving flag to true at start. The code watcher sets it to false once a full
        // code is in place, and a null save result sets it back to true.
        binding.setSaving(true);
        return binding.getRoot();
    }

    public void submitCoupon() {
        if (!validator.validate()) {
            UiUtils.showSnackbar(binding.getRoot(), "Veuillez corriger les erreurs du formulaire.");
            return;
        }
        if (coupon.code.length() < 6) {
            UiUtils.showSnackbar(binding.getRoot(), "Le code coupon doit avoir au 4 caractères");
        }
        // From here on, each failing check shows a snackbar and returns before anything is sent.
        if (coupon.couponValue <= 0) {
            UiUtils.showSnackbar(binding.getRoot(), "La valeur du coupon ne peut etre à " + coupon.couponValue);
            return;
        }
        if (coupon.usageLimitCount <= 0) {
            UiUtils.showSnackbar(binding.getRoot(), "La limitte d'utilisation du coupon ne peut etre à "+coupon.usageLimitCount);
            return;
        }
        if (products.isEmpty()) {
            UiUtils.showSnackbar(binding.getRoot(), "Veuiller choisir au moins 1 article qui sera éligible pour ce coupon");
            return;
        }
        // The save button is swapped for the spinner before the request, and onLoading swaps them
        // back.
        binding.buttonSave.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        // Emptied first, so submitting again after a failure sends each product once.
        coupon.couponAnnonces.clear();
        for(Annonce a:products){
            CouponAnnonce annonce = new CouponAnnonce();
            annonce.annonceId = a.id;
            coupon.couponAnnonces.add(annonce);
        }

        // Any other state of the radio group, including no button checked, gives type 2.
        if(binding.radioGroupType.getCheckedRadioButtonId() == R.id.cb_valeur){
            coupon.discountType = 1L;
        } else {
            coupon.discountType = 2L;
        }
        ApiClient.couponApi().createCoupon(coupon).enqueue(new ResultCallbackAdapter<>(new ResultCallback<Coupon>() {
            @Override
            public void onNext(Coupon result) {
                // A null result counts as failure: a toast is shown and the form stays open for
                // another try.
                if (result != null) {
                    // A form closed while saving has no fragment manager left to show the notice.
                    if (isAdded()) {
                        CouponSentDialog sentDialog = new CouponSentDialog();
                        sentDialog.show(getParentFragmentManager(), sentDialog.getTag());
                    }
                    try {
                        dismiss();
                    } catch (Exception ignored) {}
                } else {
                    UiUtils.showToast(binding.getRoot().getContext(),"Echec de création du coupon");
                    binding.setSaving(true);
                }
            }

            @Override
            public void onError(String error) {
                Timber.tag("error").d(error);
                // The root view keeps its context after the dialog closes, unlike the fragment.
                UiUtils.showToast(binding.getRoot().getContext(), binding.getRoot().getResources().getString(R.string.probleme_reessayer));
            }

            @Override
            public void onLoading(boolean isLoading) {
                // Ignores isLoading and always restores the save button and hides the spinner.
                binding.buttonSave.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        }));
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Runs for each child attached, including a picker that the fragment manager recreates, so
        // the selection callback is set again each time.
        if(childFragment instanceof ProductPickerDialog){
            ((ProductPickerDialog) childFragment).listener = new BindingCallback(this);
        }
    }
}
