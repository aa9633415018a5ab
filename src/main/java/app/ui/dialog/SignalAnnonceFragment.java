/*
 * Full-screen dialog holding a report form for one annonce, received in the "annonce" argument.
 * onCreateView binds the annonce and sets up a toolbar whose tinted close icon dismisses the
 * dialog. It clears the description error as soon as the text changes and hands the submit button
 * and root view to ReportSubmitClickListener. The host context, when it implements SignalListener,
 * is kept in listener, and onViewCreated colours the status bar of the dialog window.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.binding.PreferenceHelper;
import app.binding.SimpleTextWatcher;
import androidx.databinding.DataBindingUtil;
import app.databinding.AnnonceDetailBinding3;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

public class SignalAnnonceFragment extends FullScreenDialogFragment {
    public SignalListener listener;
    public Annonce annonce;
    public AnnonceDetailBinding3 binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SignalListener) {
            this.listener = (SignalListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without the key, annonce stays null and the layout is bound to null.
        if (args != null && args.containsKey("annonce")) {
            annonce = (Annonce) args.getSerializable("annonce");
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signal_annonce, container, false);
        binding.setAnnonce(annonce);
        View root= binding.getRoot();
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_annonce_signal);
        // The icon is set first so the SRC_IN filter below recolours that drawable to grey_80
        // whatever its own colour.
        toolbar.setNavigationIcon( AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close_icon) );
        PorterDuffColorFilter filter = new PorterDuffColorFilter( ContextCompat.getColor(requireContext(), R.color.grey_80), PorterDuff.Mode.SRC_IN);
        toolbar.getNavigationIcon().setColorFilter(filter);
        toolbar.setNavigationOnClickListener(new DialogDismissClickListener(this));
        // Any edit clears the error shown by the description layout, so an earlier message
        // disappears as soon as the user types.
        binding.descriptionInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.descriptionLayout.setError(null);
            }
        });
        User u=PreferenceHelper.getInstance(requireContext()).getUser();
        // Prefill happens only when a user is stored and the session reports logged in; the
        // display name goes into the description field.
        if (u!=null && Application.isLoggedIn())
        {
            binding.descriptionInput.setText(u.getDisplayName());

        }

        binding.submitButton.setOnClickListener(new ReportSubmitClickListener(this,root));
        return root;
    }

    /**
     * Implemented by the host context to hear that a report was sent; onAttach keeps it when
     * present.
     */
    public interface SignalListener {
        void onSignalSent();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window w = requireDialog().getWindow();
        // getWindow can return null, in which case the status bar keeps its colour.
        if (w != null) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared
            // for setStatusBarColor to take effect.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor( ContextCompat.getColor(requireContext(), R.color.grey300));
        }
    }
}
