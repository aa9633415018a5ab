/*
 * Full-screen form for reporting a story. onCreate reads the story id from the arguments and
 * builds a fixed list of eight reasons. onCreateView shows each reason as a checkable chip, whose
 * ReasonCheckListener holds this fragment and that reason. submitReport sends nothing until
 * selectedRaison has a motif; it then copies the comment into it and posts the report.
 * SubmitActions handles the answer.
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
import app.api.callback.ResultCallback;
import app.binding.UiUtils;
import app.databinding.ReportReasonBinding;
import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.model.RaisonSignalStoryObj;

import java.util.ArrayList;
import java.util.List;

public class SignalStoryDialogFragment extends FullScreenDialogFragment {

    /**
     * The list is filled in onCreate and must be complete before onCreateView, which binds it and
     * builds one chip per entry.
     */
    public List<RaisonSignalStoryObj> raisons = new ArrayList<>();
    public ReportReasonBinding binding;
    /**
     * submitReport treats a null motif here as no reason chosen.
     */
    public RaisonSignalStoryObj selectedRaison = new RaisonSignalStoryObj();
    public int storyId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments, and the value under
        // "storyId" must be an Integer.
        storyId = (Integer) requireArguments().getSerializable("storyId");
        raisons.add(new RaisonSignalStoryObj("Nudité ou activité sexuelle"));
        raisons.add(new RaisonSignalStoryObj("Violence"));
        raisons.add(new RaisonSignalStoryObj("Arnaque ou fraude"));
        raisons.add(new RaisonSignalStoryObj("Contenu offensant"));
        raisons.add(new RaisonSignalStoryObj("Spam"));
        raisons.add(new RaisonSignalStoryObj("Intimidation ou discrimination"));
        raisons.add(new RaisonSignalStoryObj("Articles illégaux ou non réglementés"));
        raisons.add(new RaisonSignalStoryObj("Autres raison"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_signaler_story, container, false);
        binding.setReasons(raisons);
        binding.submitButton.setOnClickListener(new ProfileActionClickListener(this));
        binding.closeButton.setOnClickListener(new RefreshClickListener(this));
        // Clearing the group first leaves only the chips built from raisons below.
        binding.chipGroup.removeAllViews();
        for (RaisonSignalStoryObj raison : raisons) {
            Chip chip = new Chip(requireContext());
            chip.setText(raison.motif);
            chip.setCheckable(true);
            // The chip keeps its drawn height instead of being padded to the minimum touch size.
            chip.setEnsureMinTouchTargetSize(false);
            // Each chip starts from its reason's own selected flag, so a selection kept in raisons
            // shows again when the view is rebuilt.
            chip.setChecked(raison.selected);
            chip.setCloseIconVisible(false);
            chip.setOnCheckedChangeListener(new ReasonCheckListener(this, raison));
            binding.chipGroup.addView(chip);
        }

        return binding.getRoot();
    }

    public void submitReport() {
        if (selectedRaison.motif == null) {
            UiUtils.showToast(requireContext(), "Veuiller sélectionner une raison");
            return;
        }
        // The comment is read at the moment of submitting, so it is copied into the selected
        // reason just before the request is sent.
        selectedRaison.description = binding.commentInput.getText().toString();
        binding.setSubmitEnabled(true);

        ResultCallback<Boolean> callback = new SubmitActions();
        ApiClient.paymentApi().reportStory(storyId, selectedRaison.motif, selectedRaison.description).enqueue(new ResultCallbackAdapter<>(callback));
    }

    /**
     * Result of sending a report: closes the dialog on success and offers a retry that sends
     * the report again on a connection error.
     */
    public class SubmitActions implements ResultCallback<Boolean> {
        /**
         * Points to the enclosing dialog instance, which onNext dismisses.
         */
        public final SignalStoryDialogFragment fragment = SignalStoryDialogFragment.this;

        @Override
        public void onError(String message) {
            UiUtils.showConnectionError(binding.rootLayout, new InnerCloseClickListener(this));
        }

        @Override
        public void onNext(Boolean result) {
            // A true answer closes the dialog. A false answer shows a toast and keeps the form
            // open, so the report can be submitted again.
            if (result){
                fragment.dismiss();
            }
            if (!result){
                UiUtils.showToast(requireContext(), "Un problème est survenu, veuillez réessayer");
            }
        }

        @Override
        public void onLoading(boolean loading) {
            binding.setSubmitEnabled(false);
        }
    }
}
