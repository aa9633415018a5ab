package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Avis;

import app.databinding.AvisFormBinding;
import app.viewmodel.AvisViewModel;
import app.viewmodel2.AvisViewModelFactory;

import java.util.ArrayList;

/**
 * Dialog for writing a rating of a tutorial, opened through show() with its id and note.
 */
public class AvisDialogFragment extends BaseDialogFragment {
    public AvisViewModel viewModel;
    public Avis avis;
    public AvisFormBinding binding;

    public f.a.a.a.a.a presenter;

    public AvisDialogFragment() {
        new ArrayList<>();
    }

    /**
     * Arguments go into the bundle so they survive when the fragment is recreated.
     */
    public static void show(e.p.c.a0 fragmentManager, long tutoId, int note) {
        AvisDialogFragment dialog = new AvisDialogFragment();
        Bundle args = new Bundle();
        args.putLong("tutoId", tutoId);
        args.putInt("note", note);
        dialog.setArguments(args);

        dialog.D(fragmentManager, dialog.getTag());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The existing rating object is kept if one is already set, and a new one is made only
        // when it is null.
        if (null == avis)
            avis = new Avis();

        // The arguments overwrite tutoId and note on each create; without arguments the values
        // already on the rating stay.
        if (null != getArguments()) {
            avis.tutoId = getArguments().getLong("tutoId");
            avis.note = getArguments().getInt("note");
        }

        AvisViewModelFactory factory = new AvisViewModelFactory();
        // The view model provider ties the model to this fragment's lifetime.
        viewModel = new e.s.c0(this, factory).a(AvisViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = AvisFormBinding.B;
        e.l.c_2 component = e.l.e_2.a_4;
        binding = (AvisFormBinding) ViewDataBinding.y(inflater, R.layout.dialog_avis, container, false, null);
        // The validator is built from the binding, so it must be created after inflation.
        presenter = new f.a.a.a.a.a(binding);
        binding.button.setOnClickListener(new AvisSaveClickListener(this));
        binding.imageButton.setOnClickListener(new ConfirmClickListener(this));
        return binding.r_3;
    }
}
