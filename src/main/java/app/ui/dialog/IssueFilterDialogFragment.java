/*
 * Bottom sheet that filters issues by status, motif and date range. onCreate reads the IssueFilter
 * passed under "filter" and builds the two fixed status options. onCreateView requests the motifs,
 * whose callback fills the motif chips, then adds one checkable chip per status, binds the filter
 * and wires the date, apply and clear buttons. onAttach keeps the host as listener when it
 * implements OnFilterApplyListener.
 */
package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.IssueFilter;
import com.lanridex.gartetia.model.Motif;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.IssueFilterBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IssueFilterDialogFragment extends BottomSheetDialogFragment {
    public static final int ZERO = 0;
    /**
     * Filled by MotifLoadCallback, so the motif chips only appear after the request succeeds.
     */
    public final List<Motif> motifs = new ArrayList<>();
    /**
     * The two fixed status choices, and the status chips are added in this order.
     */
    public final List<IssueStatusOption> statuses = new ArrayList<>();
    public IssueFilter filter;
    public IssueFilterBinding binding;
    /**
     * Stays null when the host context does not implement the interface.
     */
    public OnFilterApplyListener listener;
    public Date fromDate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof IssueFilterDialogFragment.OnFilterApplyListener)
            listener = (IssueFilterDialogFragment.OnFilterApplyListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, and the "filter" entry must be
        // present because onCreateView reads filter.status.
        this.filter = (IssueFilter) requireArguments().getSerializable("filter");
        // The label is shown on the chip, and the value is what gets compared with filter.status.
        statuses.add(new IssueStatusOption("Ouvert", "opened", null));
        statuses.add(new IssueStatusOption("Fermé", "closed", null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (IssueFilterBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_issues_filter, container, false);
        // The callback fills the motif chips once the view is created; loaded lets ListCallback
        // cache the response.
        BaseNetworkCall<Motif> callback = new MotifLoadCallback(this);
        callback.loaded = true;
        ApiClient.shopApi().getMotifs().enqueue(new ListCallback<Motif>(callback));

        // Clears any existing chips so the status chips are not added twice.
        binding.typeChips.removeAllViews();
        for (IssueStatusOption status : statuses) {
            Chip chip = new Chip(requireContext(), null);
            chip.setText(status.label);
            chip.setCheckable(true);
            chip.setEnsureMinTouchTargetSize(false);
            chip.setChecked(filter.status == status.value);
            chip.setCloseIconVisible(false);
            chip.setOnCheckedChangeListener(new StatusCheckedListener2(status));
            binding.typeChips.addView(chip);
        }

        // Views bound to the filter update when the date listeners change it.
        binding.setIssueFilter(filter);
        binding.titleText.setOnClickListener(new DateFromClickListener2(this));
        binding.subtitleText.setOnClickListener(new CancelClickListener3(this));

        binding.filterButton.setOnClickListener(new MotifFilterApplyClickListener(this));
        binding.clearButton.setOnClickListener(new CloseClickListener3(this));

        return binding.getRoot();
    }


    /**
     * from = true opens the picker on the title text with filter.dateFrom, and false opens it on
     * the subtitle text with filter.dateTo. Each picked date goes to the listener for that field.
     */
    public final void updateDate(boolean from) {
        if (fromDate == null) {
            fromDate = new Date();
        }

        if (from) {
            UiUtils.showDatePickerOrNow(requireContext(), binding.titleText,
                    filter.dateFrom, new DateFromPickedListener(this));
        } else {
            UiUtils.showDatePickerOrNow(requireContext(), binding.subtitleText,
                    filter.dateTo, new DateToPickedListener(this));
        }
    }

    /**
     * Implemented by the host activity to receive the filter.
     */
    public interface OnFilterApplyListener {
        void onFilterApplied(IssueFilter filter);
    }

    /**
     * One status choice: label is displayed, value is the status string, and checked is a mutable
     * flag.
     */
    public static class IssueStatusOption {
        public boolean checked;
        public final String label;
        public final String value;

        public IssueStatusOption(String label, String value, MotifLoadCallback unused) {
            this.label = label;
            this.value = value;
        }
    }
}
