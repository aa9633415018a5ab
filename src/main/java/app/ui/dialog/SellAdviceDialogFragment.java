/*
 * Asks for sell advice on a listing passed in the arguments under "data" and sends the chosen
 * value to the server. Five buttons get listeners that hold this fragment. sendAdvice locks the
 * dialog and posts the advice. Its anonymous callback handles the answer: on true it records the
 * time and the value in preferences and swaps the buttons for an info panel. It closes the dialog
 * when the advice is 3.
 */
package app.ui.dialog;

import com.lanridex.gartetia.R;
import androidx.databinding.DataBindingUtil;
import app.api.ResultCallbackAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.ApiClient;
import app.api.AnnonceApi;
import app.api.callback.ResultCallback;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.databinding.AnnonceDetailBinding9;
import com.lanridex.gartetia.model.Annonce;

public class SellAdviceDialogFragment extends BaseDialogFragment {

    public AnnonceDetailBinding9 binding;
    public Annonce annonce;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments annonce stays null, so sendAdvice needs the fragment to have been
        // created with a listing.
        if (getArguments() != null){
            annonce = (Annonce) getArguments().getSerializable("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_annonce_sell, container, false);
        // The listing is bound to the layout once, when the view is created.
        binding.setAnnonce(annonce);
        binding.reportButton.setOnClickListener(new OfferTypeOneListener(this));
        binding.favoriteButton.setOnClickListener(new OfferTypeTwoListener(this));
        binding.shareButton.setOnClickListener(new RatingStarsClickListener(this));
        binding.callButton.setOnClickListener(new RatePlayStoreClickListener(this));
        binding.messageButton.setOnClickListener(new ShowPickerListener(this));
        return binding.getRoot();
    }

    public void sendAdvice(int advice){
        // The dialog is made non-cancelable and three buttons are disabled while the request runs; onLoading
        // reverses both.
        setCancelable(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.reportButton.setEnabled(false);
        binding.favoriteButton.setEnabled(false);
        binding.shareButton.setEnabled(false);
        long id = annonce.id;

        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {
            @Override
            public void onError(String message) {
                // A failed send shows a toast and leaves the stored preferences unchanged.
                UiUtils.showToast(requireContext(), "Erreur d'envoi de l'avis");
            }

            @Override
            public void onNext(Boolean result) {
                if (result){
                    // Both entries are written only on a true answer. lastSellTime is in
                    // milliseconds since the epoch, and sellAdvice holds the int advice widened to
                    // long.
                    PreferenceHelper.getInstance(requireContext()).putLong("lastSellTime", System.currentTimeMillis());
                    PreferenceHelper.getInstance(requireContext()).putLong("sellAdvice", advice);
                    binding.infoLayout.setVisibility(View.VISIBLE);
                    // On success the info panel replaces the whole buttons layout, so no further
                    // advice can be picked from this view.
                    binding.buttonsLayout.setVisibility(View.GONE);
                }
                // Advice 3 closes the dialog whatever the answer, even a false one. Any other
                // value keeps it open.
                if (advice == 3){
                    dismiss();
                }
            }

            @Override
            public void onLoading(boolean loading) {
                binding.progressBar.setVisibility(View.GONE);
                setCancelable(true);
                binding.reportButton.setEnabled(true);
                binding.favoriteButton.setEnabled(true);
                binding.shareButton.setEnabled(true);
            }
        };
        // The API is created from getPublicRetrofit here rather than from ApiClient.annonceApi().
        ApiClient.getPublicRetrofit().create(AnnonceApi.class).addSell(id, advice).enqueue(new ResultCallbackAdapter<>(callback));
    }
}
