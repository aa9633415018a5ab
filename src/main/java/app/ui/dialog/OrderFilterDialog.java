/*
 * Bottom sheet for filtering orders, reading an OrderFilter from its "filter" argument. The sheet
 * shows the filter's start and end dates, and tapping either opens a date picker that writes back
 * into the filter. It builds one checkable chip per order status, checked when that status is in
 * filter.status, and fills the order-number field. Chip toggles are recorded on the StatusChip
 * objects; the apply button is wired to StatusFilterApplyListener and the clear button only closes
 * the sheet.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.binding.UiUtils;
import app.databinding.OrderFilterBinding;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.OrderFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderFilterDialog extends BaseDialogFragment {
    public static final int INITIAL_STATUS = 0;
    /**
     * Filled in onCreate in display order; each entry pairs a label with a status code and tracks
     * that chip's checked flag.
     */
    public final List<StatusChip> statusChips = new ArrayList<>();
    public OrderFilterBinding binding;
    /**
     * Set to the current time on the first pickDate call; the pickers themselves read and write
     * filter.dateFrom and filter.dateTo.
     */
    public Date dateFrom;
    /**
     * Stays null when the host context does not implement OnOrderFilterListener.
     */
    public OnOrderFilterListener listener;
    /**
     * Read from the arguments in onCreate and shared with the binding and the date listeners.
     */
    public OrderFilter filter;

    /**
     * Shows the filter sheet for the given filter, which the sheet reads from its "filter"
     * argument.
     */
    public static void showFilter(FragmentManager fragmentManager, OrderFilter filter) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", filter);
        OrderFilterDialog dialog = new OrderFilterDialog();
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, dialog.getTag());
    }

    /**
     * true edits the start date with the picker anchored on titleView; false edits the end date
     * anchored on subtitleView.
     */
    public final void pickDate(boolean from) {
        if (dateFrom == null) {
            dateFrom = new Date();
        }
        if (from) {
            UiUtils.showDatePickerOrNow(requireContext(), binding.titleView, filter.dateFrom, new OrderDateFromListener(this));
        } else {
            UiUtils.showDatePickerOrNow(requireContext(), binding.subtitleView, filter.dateTo, new OrderDateToCallback(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnOrderFilterListener) {
            listener = (OnOrderFilterListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the sheet was created without
        // arguments, as showFilter always provides them.
        filter = (OrderFilter) requireArguments().getSerializable("filter");
        // Status codes are not contiguous, since 2 has no chip. Example: a filter whose status
        // holds 1 and 3 checks En cours de traitement and En route.
        statusChips.add(new StatusChip(getString(R.string.en_attente), 0));
        statusChips.add(new StatusChip("En cours de traitement", 1));
        statusChips.add(new StatusChip("En route", 3));
        statusChips.add(new StatusChip(getString(R.string.livreer), 4));
        statusChips.add(new StatusChip("Annulée", 5));
        statusChips.add(new StatusChip("Rejetée", 6));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (OrderFilterBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_mes_achats_filtre, container, false);
        binding.clearButton.setOnClickListener(new RetryClickListener(this));
        binding.titleView.setOnClickListener(new DateFromClickListener(this));
        binding.subtitleView.setOnClickListener(new DateToClickListener(this));
        binding.setFilter(filter);
        // Removes chips left from any earlier view creation, so each status appears once.
        binding.chipGroup.removeAllViews();
        for (StatusChip chip : statusChips) {
            Chip filterChip = new Chip(requireContext(), null);
            filterChip.setText(chip.label);
            filterChip.setCheckable(true);
            // Allows the chips to be smaller than the minimum touch-target size.
            filterChip.setEnsureMinTouchTargetSize(false);
            boolean checked = false;
            for (int status : filter.status) {
                if (status == chip.status) {
                    checked = true;
                    break;
                }
            }
            // The chip is checked before its listener is attached, so this initial state is not
            // reported and StatusChip.checked starts false even for checked chips.
            filterChip.setChecked(checked);
            filterChip.setCloseIconVisible(false);
            filterChip.setOnCheckedChangeListener(new StatusCheckedListener(chip));
            binding.chipGroup.addView(filterChip);
        }
        binding.searchInput.setText(filter.orderNo);
        binding.applyButton.setOnClickListener(new StatusFilterApplyListener(this));
        return binding.getRoot();
    }

    public interface OnOrderFilterListener {
        void onFilterApplied(OrderFilter filter);
    }

    /**
     * checked changes only when the user toggles the chip; it is not set from filter.status.
     */
    public static class StatusChip {
        public final String label;
        public final int status;
        public boolean checked;

        public StatusChip(String label, int status) {
            this.label = label;
            this.status = status;
        }
    }
}
