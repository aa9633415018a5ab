/*
 * Bottom sheet for choosing the sort order of a listing list. It binds the order passed under
 * "order", or a new default SortOrder when none was passed. Each option's listener sets the
 * order's state and calls applySort with that option's label. applySort passes the label and the
 * order to the host BaseListActivity through the SortDialogListener, starts loading there, and
 * closes the sheet.
 */
package app.ui.dialog;

import com.lanridex.gartetia.R;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SortOrderBinding;
import app.ui.listeners.BaseListActivity;
import app.ui.listeners.SortDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanridex.gartetia.model.SortOrder;

public class SortDialogFragment extends BottomSheetDialogFragment {

    public interface Listener{}

    /**
     * The options change this same object, and applySort hands the same reference to the activity.
     */
    public SortOrder sortOrder;
    public SortOrderBinding binding;
    public Listener listener;

    public final void applySort(CharSequence text){
        Listener listener = this.listener;
        // With no listener the choice is applied nowhere, but the sheet still closes.
        if (listener != null){
            SortOrder order = this.sortOrder;
            // The cast assumes the listener is a SortDialogListener.
            BaseListActivity activity = ((SortDialogListener) listener).fragment;
            activity.sortButton.setText(text);
            activity.sortOrder = order;
            // The load starts over as a refresh, as for a new filter, and replaces one still in
            // flight.
            activity.onFilterChanged();
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sort_annonce, container, false);
        sortOrder = (SortOrder) requireArguments().getSerializable("order");
        if (sortOrder == null){
            sortOrder = new SortOrder();
        }
        binding.setSortOrder(sortOrder);
        binding.optionDistance.setOnClickListener(new SortPertinenceClickListener(this));
        binding.optionNewest.setOnClickListener(new SortNewClickListener(this));
        binding.optionPriceLow.setOnClickListener(new SortPriceAscClickListener(this));
        binding.optionPriceHigh.setOnClickListener(new PriceSortClickListener(this));
        return binding.getRoot();
    }
}
