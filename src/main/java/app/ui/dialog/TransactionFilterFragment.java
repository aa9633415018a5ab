/*
 * Dialog for filtering transactions by date range and type. The filter arrives as the "filter"
 * argument, and each fixed option becomes a checkable chip that starts checked when its code is in
 * filter.status. showDatePicker opens a picker on the from or the to field against filter.dateFrom
 * or filter.dateTo. The host activity becomes the listener when it implements FilterListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.UiUtils;
import app.databinding.TransactionFilterBinding;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.TransactionFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TransactionFilterFragment extends BaseDialogFragment {
    public static final int defaultIndex = 0;
    public TransactionFilter filter;
    /**
     * Receives the changed filter; null unless the host activity implements the interface or the
     * field is set directly.
     */
    public FilterListener listener;
    public TransactionFilterBinding binding;
    public Date selectedDate;
    public final List<FilterOption> options = new ArrayList<>();

    public interface FilterListener {
        void onFilterChanged(TransactionFilter transactionFilter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing FilterListener is taken; otherwise listener keeps its current
        // value.
        if (context instanceof FilterListener) {
            this.listener = (FilterListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = (TransactionFilter) requireArguments().getSerializable("filter");
        // Fixed options with status codes 1 and 2; filled in onCreate, so each instance adds them
        // once.
        this.options.add(new FilterOption("virement", 1));
        this.options.add(new FilterOption("retrait", 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TransactionFilterBinding it = (TransactionFilterBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_transaction_filtre, container, false);
        this.binding = it;
        it.setFilter(this.filter);
        it.titleView.setOnClickListener(new DateFromPickClickListener(this));
        it.subtitleView.setOnClickListener(new FilterClickListener(this));
        // Cleared before adding so the group holds only the chips built here.
        it.chipGroup.removeAllViews();
        for (FilterOption option : this.options) {
            Chip chip = new Chip(requireContext(), null);
            chip.setText(option.label);
            chip.setCheckable(true);
            chip.setEnsureMinTouchTargetSize(false);
            // A chip starts checked when its code appears in filter.status; for example, status
            // [2] checks only the retrait chip.
            boolean z = false;
            for (Integer status : this.filter.status) {
                if (status.intValue() == option.status) {
                    z = true;
                    break;
                }
            }
            chip.setChecked(z);
            chip.setCloseIconVisible(false);
            chip.setOnCheckedChangeListener(new ReasonCheckedListener(option));
            it.chipGroup.addView(chip);
        }
        it.applyButton.setOnClickListener(new ApplyStatusClickListener(this));
        it.closeButton.setOnClickListener(new RetryClickListener2(this));
        return it.getRoot();
    }

    public final void showDatePicker(boolean isFrom) {
        // Defaults selectedDate to the current time when unset.
        if (this.selectedDate == null) {
            this.selectedDate = new Date();
        }
        // isFrom picks the title view and dateFrom, otherwise the subtitle view and dateTo, each
        // with its own callback.
        if (isFrom) {
            UiUtils.showDatePickerOrNow(requireContext(), this.binding.titleView, this.filter.dateFrom, new TransactionFilterDateCallback(this));
        } else {
            UiUtils.showDatePickerOrNow(requireContext(), this.binding.subtitleView, this.filter.dateTo, new TransactionDateToCallback(this));
        }
    }

    /**
     * One chip choice: the label text and the status code matched against filter.status; checked
     * starts false.
     */
    public static class FilterOption {
        public boolean checked;
        public final String label;
        public final int status;

        private FilterOption(String label, int status) {
            this.label = label;
            this.status = status;
        }
    }
}
