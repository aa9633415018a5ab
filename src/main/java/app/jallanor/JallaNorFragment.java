/*
 * Bottom sheet that lists the brands for a set of category ids and lets the user pick one.
 * onCreate reads the ids from the required "categoryIds" argument, before onCreateView starts the
 * load. Results flow from the activity-scoped view model through BrandResultObserver into brands,
 * which the inline adapter reads by position. A tap goes to BrandSelectionListener, which forwards
 * the brand through selectionCallback when one is set.
 */
package app.jallanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.BaseBindingAdapter;
import app.databinding.ToolbarListBinding;
import annonce.create.PickerCallback;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Brand;

import java.util.ArrayList;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class JallaNorFragment extends BottomSheetDialogFragment {
    public ToolbarListBinding binding;
    /**
     * Must be stored as an ArrayList of Long under "categoryIds"; requireArguments throws if the
     * fragment has no arguments.
     */
    public List<Long> categoryIds;
    /**
     * Optional; when it is null, a chosen brand is not passed on.
     */
    public PickerCallback selectionCallback;

    public JallaNorViewModel viewModel;
    public final List<Brand> brands = new ArrayList<>();
    /**
     * Reads brands directly, so any code that changes that list must notify this adapter.
     */
    public final BaseBindingAdapter<Brand> brandAdapter = new BaseBindingAdapter<Brand>() {
        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_brand_picker;
        }

        @Override
        public int getItemCount() {
            return brands.size();
        }

        @Override
        public Brand getItem(int position) {
            return brands.get(position);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryIds = (ArrayList<Long>) requireArguments().get("categoryIds");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(JallaNorViewModel.class);
        binding = (ToolbarListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_brand_picker, container, false);

        binding.toolbar.setNavigationOnClickListener(new BrandBackClickListener(this));
        binding.listView.setAdapter(brandAdapter);
        // Set right after the adapter is attached and before observing starts, so taps on the
        // first delivered rows are handled.
        brandAdapter.positionListener = new BrandSelectionListener(this);

        viewModel.brands.observe(getViewLifecycleOwner(), new BrandResultObserver(this));
        viewModel.loadBrands(categoryIds);

        return binding.getRoot();
    }
}
