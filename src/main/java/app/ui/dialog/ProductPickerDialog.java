/*
 * Child dialog that lists products fetched from the coupon API and lets the user tick the ones a
 * coupon should cover. showWithSelection stores the caller's current choice in the arguments. Once
 * the view exists, loadData fetches the list, ticks products whose id matches that choice and
 * hands them to the adapter. Ticks live on the Annonce objects themselves, so confirmSelection
 * just gathers the ticked ones from products and passes them to listener before closing.
 */
package app.ui.dialog;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.SearchListBinding;
import app.ui.adapter.AnnonceAdapter;

public class ProductPickerDialog extends BaseDialogFragment {

    /**
     * Assigned in onCreateView; loadData and its callbacks write to it, so they must run after
     * inflation.
     */
    public SearchListBinding binding;
    public AnnonceAdapter adapter = new AnnonceAdapter();
    /**
     * Every product received so far. These are the same objects the adapter shows, so ticks made
     * in the list are seen here.
     */
    public List<Annonce> products = new ArrayList<>();
    /**
     * Set from outside, by the coupon form when this dialog is attached as its child; while null,
     * the selection is not passed on.
     */
    public SelectionListener listener;

    public static void showWithSelection(FragmentManager fm, List<Annonce> products) {
        ProductPickerDialog dialog = new ProductPickerDialog();
        Bundle args = new Bundle();
        // Copied into a new ArrayList, which is Serializable, so later adds or removes on the
        // caller's list do not change the preselection.
        args.putSerializable("selectedProducts", new ArrayList<>(products));
        dialog.setArguments(args);
        dialog.show(fm, dialog.getTag());
    }

    public void confirmSelection() {
        List<Annonce> selected = new ArrayList<>();
        if(products.isEmpty()){
            UiUtils.showSnackbar(binding.container,"Veuillez sélectionner au moins un article pour valider");
        }
        // Only products with selected set are passed on, in list order; when none are ticked, an
        // empty list is passed.
        for (Annonce a : products) {
            if (a.selected) selected.add(a);
        }
        if (listener != null) {listener.onProductsSelected(selected); }
        try {
            dismiss();
        } catch (Exception ignored) {}
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_product_picker, container, false);
        binding.recyclerList.setAdapter(adapter);
        binding.rememberCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // The select-all box ticks or unticks only the products that pass the current filter,
            // then redraws the whole list.
            List<Annonce> filtered = adapter.filteredAnnonces;
            for (Annonce annonce : filtered) {
                annonce.selected = b;
            }
            adapter.notifyDataSetChanged();
        });

        binding.closeButton.setOnClickListener( v -> dismiss());
        // The retry button sits inside the divider view, which onError shows; tapping it runs
        // loadData again.
        binding.divider.findViewById(R.id.btn_retry).setOnClickListener(view -> loadData());
        binding.submitButton.setOnClickListener(v->confirmSelection());
        binding.backButton.setOnClickListener(v->dismiss());

        binding.inputText.setOnEditorActionListener((view, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String query = view.getText().toString();
                // Filtering happens in the adapter, and the shimmer is shown for a fixed 1500 ms
                // whatever time the filter takes.
                adapter.getFilter().filter(query);
                binding.shimmerView.shimmerFrame.startShimmer();
                binding.shimmerView.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> {
                    binding.shimmerView.shimmerFrame.stopShimmer();
                    binding.shimmerView.setVisibility(View.GONE);
                }, 1500);
                return true;
            }
            return false;
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetching starts once the view exists, because loadData writes to the binding.
        loadData();
    }

    public void loadData(){
        // Shows the loading placeholder and hides the error view before the request; onLoading
        // hides the placeholder again.
        binding.shimmerView.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.GONE);
        BaseNetworkCall<Annonce> networkCall = new BaseNetworkCall<Annonce>() {
            @Override
            public void onSuccess(@Nullable List<Annonce> data) {
                products.addAll(data);
                // requireArguments throws IllegalStateException when no arguments were set, so
                // this dialog must be opened through showWithSelection.
                List<Annonce> selectedProducts = (List<Annonce>) requireArguments().getSerializable("selectedProducts");
                 for (Annonce a: data) {
                     // A product is ticked when any preselected product has the same id. For
                     // example, preselected ids 3 and 7 with loaded ids 3 and 5 tick 3 only.
                     a.selected = selectedProducts.stream().filter(p -> p.id == a.id).count() > 0;
                 }
                 // With no products, the empty-state view is shown and the adapter is left as it
                 // was.
                 if(data.size()>0){
                     adapter.setAnnonces(data);
                 } else {
                     binding.emptyState.setVisibility(View.VISIBLE);
                 }
            }

            @Override
            public void onError(String error) {
                // On failure, the retry view appears and the select-all box and search field are
                // hidden.
                binding.divider.setVisibility(View.VISIBLE);
                binding.rememberCheckBox.setVisibility(View.GONE);
                binding.inputLayout.setVisibility(View.GONE);
            }

            @Override
            public void onLoading(boolean loading) {
                binding.shimmerView.setVisibility(View.GONE);
            }

        };
        ApiClient.couponApi().getProducts().enqueue(new ListCallback<>(networkCall));
    }

    public interface SelectionListener {
        void onProductsSelected(List<Annonce> selectedAnnonces);
    }
}
