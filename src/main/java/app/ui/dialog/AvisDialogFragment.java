/*
 * Dialog for writing a review on a tutorial. show() puts the tutorial id and note into the
 * arguments, and onCreate copies them into an Avis and gets the view model. onCreateView inflates
 * the form, builds its validator and wires the send button and the image button.
 */
package app.ui.dialog;

import app.validation.FormValidator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Avis;

import app.databinding.AvisFormBinding;
import app.viewmodel.AvisViewModel;
import app.viewmodel2.AvisViewModelFactory;

import java.util.ArrayList;

public class AvisDialogFragment extends BaseDialogFragment {
    public AvisViewModel viewModel;
    public Avis avis;
    public AvisFormBinding binding;

    public FormValidator validator;

    public AvisDialogFragment() {
        new ArrayList<>();
    }

    /**
     * The tag passed here is the dialog's own getTag(), which is null before the fragment is
     * added.
     */
    public static void show(FragmentManager fragmentManager, long tutoId, int note) {
        AvisDialogFragment dialog = new AvisDialogFragment();
        Bundle args = new Bundle();
        args.putLong("tutoId", tutoId);
        args.putInt("note", note);
        dialog.setArguments(args);

        dialog.show(fragmentManager, dialog.getTag());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An Avis set before onCreate is kept, and only a missing one is replaced by an empty
        // instance.
        if (null == avis)
            avis = new Avis();

        // Without arguments, the tutorial id and note keep the defaults of the Avis.
        if (null != getArguments()) {
            avis.tutoId = getArguments().getLong("tutoId");
            avis.note = getArguments().getInt("note");
        }

        AvisViewModelFactory factory = new AvisViewModelFactory();
        // The view model is scoped to this dialog, so it lives exactly as long as the dialog does.
        viewModel = new ViewModelProvider(this, factory).get(AvisViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AvisFormBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_avis, container, false);
        // The validator needs the inflated binding, so it can only be built here and not in
        // onCreate.
        validator = new FormValidator(binding);
        binding.button.setOnClickListener(new AvisSaveClickListener(this));
        binding.imageButton.setOnClickListener(new ConfirmClickListener(this));
        return binding.getRoot();
    }
}
