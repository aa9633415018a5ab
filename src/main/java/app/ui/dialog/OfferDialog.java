package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.databinding.AnnonceEditBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

public class OfferDialog extends BaseDialogFragment {

    public Annonce annonce;
    public AnnonceEditBinding binding;

    public OfferDialog() {
        // Required empty public constructor
    }

    /**
     * Passes the listing as the "data" argument so it survives the fragment being recreated.
     */
    public static void showOffer(Annonce annonce, FragmentManager manager) {
        Bundle args = new Bundle();
        args.putSerializable("data", annonce);
        OfferDialog dialog = new OfferDialog();
        dialog.setArguments(args);
        dialog.show(manager, dialog.getTag());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, annonce stays null and the layout binds null.
        if (getArguments() != null) {
            annonce = (Annonce) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle bundle) {
        // Inflate the layout for this fragment
        binding = (AnnonceEditBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_offer, container, false);

        binding.setAnnonce(annonce);

        // The send button gets the cancel listener and the like button gets the amount listener.
        // OfferSendCallback restores likeButton and the amount on failure.
        binding.sendButton.setOnClickListener(new CancelClickListener2(this));
        binding.likeButton.setOnClickListener(new OfferAmountClickListener(this));

        return binding.getRoot();
    }
}
