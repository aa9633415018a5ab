/*
 * Dialog fragment for editing an OrderFilter received under the argument key filter.
 * showDatePicker opens a picker for dateFrom or dateTo, and for dateFrom OrderDateFromCallback
 * writes the chosen date into the same filter object. The apply button hands that object to
 * listener before closing.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.UiUtils;
import app.databinding.OrderFilterBinding3;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.OrderFilter;

import java.util.Date;

public class OrderFilterDialog2 extends BaseDialogFragment {

    public OrderFilter filter;
    public OrderFilterBinding3 binding;
    public OrderFilterListener listener;
    public Date currentDate;

    public OrderFilterDialog2() {
        // Required empty public constructor
    }

    public interface OrderFilterListener {
        void onFilterSelected(OrderFilter filter);
    }

    /**
     * Uses binding and filter, so it works only after onCreateView; true pairs labelMin with
     * dateFrom, false pairs labelMax with dateTo.
     */
    public final void showDatePicker(boolean isDateFrom) {
        if (currentDate == null) currentDate = new Date();
        if (isDateFrom) {
            UiUtils.showDatePickerOrNow(requireContext(), binding.labelMin, filter.dateFrom, new OrderDateFromCallback(this));
        } else {
            UiUtils.showDatePickerOrNow(requireContext(), binding.labelMax, filter.dateTo, new DateToListener(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host context that implements OrderFilterListener is taken; otherwise listener
        // keeps its current value.
        if (context instanceof OrderFilterListener) {
            listener = (OrderFilterListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments exist; this dialog's callbacks edit the
        // returned filter object directly.
        filter = (OrderFilter) requireArguments().getSerializable("filter");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (OrderFilterBinding3) DataBindingUtil.inflate(inflater, R.layout.dialog_mes_ventes_filtre, container, false);
        binding.clearButton.setOnClickListener(new DismissListener(this));

        binding.labelMin.setOnClickListener(new ToggleFlagListener(this));

        binding.labelMax.setOnClickListener(new DateToPickClickListener(this));

        binding.setFilter(filter);

        // The input named priceInput is filled with the filter's orderNo.
        binding.priceInput.setText(filter.orderNo);
        binding.applyButton.setOnClickListener(new OrderFilterApplyClickListener(this));

        return binding.getRoot();
    }
}
