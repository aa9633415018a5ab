/*
 * Shows the invitation layout with the app's primary bottom-sheet style. It wires the back, first
 * and second buttons to three listeners, and each listener holds this fragment.
 */
package app.ui.dialog;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ActionButtonsBinding;
import com.lanridex.gartetia.R;

public class InvitationDialogFragment extends BaseDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public ActionButtonsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs in onCreate, before the dialog is created, so the theme applies to that
        // dialog.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialogFragment_Primary);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot set to false, because the fragment manager
        // attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_invitation, container, false);
        binding.backButton.setOnClickListener(new DismissDialogClickListener(this));
        binding.secondButton.setOnClickListener(new ShowTransferDialogClickListener(this));
        binding.firstButton.setOnClickListener(new OpenPlayStoreClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
