/*
 * Shows a paged list of offers split under two text headers, new offers first. loadOffers asks the
 * API for a page, and its callback appends the results to the accumulated offers list, regroups
 * that whole list into headers and offers for the diff adapter, and advances currentPage. The
 * loading flag blocks overlapping requests until the callback's onLoading clears it. The retry,
 * pull-to-refresh and item-click listeners receive this fragment and drive reloads and clicks.
 * When the view is created, the activity-scoped OfferViewModel's isLoaded flag decides whether the
 * first load shows the refresh spinner.
 */
package com.lanridex.gartetia.fragment.main.offert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.DiffListAdapter;
import app.api.ApiClient;
import app.api.ListCallback;
import app.databinding.OffersBinding2;
import app.databinding.StringBooleanBinding;
import app.api.callback.BaseNetworkCall;
import app.ui.offer.listener.OfferItemClickListener;
import app.ui.offer.listener.OfferRefreshListener;
import app.ui.offer.listener.OfferReloadClickListener;
import app.ui.offer.listener.OfferViewModel;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Offer;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class HomeOfferFragment extends Fragment {
    public OffersBinding2 binding;
    public OfferViewModel viewModel;
    /**
     * This same list instance is given to the binding and changed by loadOffers. It holds only
     * offers, while the adapter's list also holds headers.
     */
    public final List<Offer> offers = new ArrayList<>();
    public boolean loading = false;
    /**
     * Last page loaded, where 0 means none yet. loadOffers uses this to choose the first-load
     * layout and to decide when to run the empty-state check.
     */
    public int currentPage = 0;
    // Adapters
    public final DiffListAdapter<Object> adapter = new DiffListAdapter<Object>() {
        @Override
        public int getItemViewType(int position) {
            // Returns a layout id as the view type: headers use the group layout, open offers the
            // plain layout, and closed offers the accepted or refused layout depending on
            // isAccepted.
            if (differ.getCurrentList().get(position) instanceof String)
                return R.layout.item_offer_group;
            Offer offer = (Offer) differ.getCurrentList().get(position);
            if (!offer.closed) {
                return R.layout.item_user_offer;
            } else {
                if (offer.isAccepted()) return R.layout.item_user_offer_accepted;
                return R.layout.item_user_offer_refused;
            }
        }

        @Override
        public void bindItem(ViewDataBinding binding, int position) {
            // Only header rows use StringBooleanBinding, and only the header at position 0 is
            // marked enabled.
            if (binding instanceof StringBooleanBinding) {
                if (position == 0)
                    ((StringBooleanBinding) binding).setEnabled(true);
            }
        }

        @Override
        public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
            // Headers compare by text and offers by id alone; a header compared with an offer is
            // always different.
            if (oldItem instanceof String && newItem instanceof String) {
                return oldItem.equals(newItem);
            }
            if (oldItem instanceof Offer && newItem instanceof Offer)
                return ((Offer) oldItem).id == ((Offer) newItem).id;
            return false;
        }

        @Override
        public int getItemLayoutId(int position) {
            return position;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(OfferViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = OffersBinding2.inflate(inflater, container, false);
        binding.setOffers(offers);
        // Setup View
        binding.getRoot().findViewById(R.id.btn_retry).setOnClickListener(new OfferReloadClickListener(this));
        binding.refreshLayout.setOnRefreshListener(new OfferRefreshListener(this));
        binding.emptyView.setVisibility(View.GONE);
        adapter.positionListener = new OfferItemClickListener(this);
        binding.listView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // isLoaded is shared through the activity. When it is set, it is cleared and a plain
        // next-page load runs; otherwise the spinner is shown and page 1 is requested.
        if (viewModel.isLoaded) {
            viewModel.isLoaded = false;
            loadOffers(false);
        } else {
            binding.refreshLayout.setRefreshing(true);
            loadOffers(true);
        }
    }

    public final void loadOffers(boolean refresh) {
        // Blocks overlapping requests; loading stays true until onLoading runs.
        if (loading) return;
        loading = true;
        // Example: with currentPage 2 the request is for page 3, while a refresh asks for page 1
        // whatever currentPage is.
        int requestPage = currentPage + 1;
        if (refresh) {
            requestPage = 1;
            binding.refreshLayout.setRefreshing(true);
        }
        // A refresh does not reset currentPage. After pages have loaded, a refresh therefore keeps
        // the list visible and shows the progress bar instead of the full content layout.
        if (currentPage == 0) {
            offers.clear();
            binding.listView.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bottomView.setVisibility(View.VISIBLE);
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        binding.emptyView.setVisibility(View.GONE);
        binding.topView.setVisibility(View.GONE);
        // Copied into an effectively final local so the anonymous callback can read it.
        int finalRequestPage = requestPage;
        BaseNetworkCall<Offer> callback = new BaseNetworkCall<Offer>() {
            @Override
            public void onSuccess(List<Offer> response) {
                // On refresh, the accumulated offers are dropped only once a response arrives.
                if (refresh) offers.clear();
                // The empty view appears only when the first page comes back empty. An empty later
                // page still regroups the list and advances currentPage.
                if (currentPage == 0 && response.isEmpty()) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    offers.addAll(response);
                    // Parse item to headere
                    List<Offer> neww = new ArrayList<>(), old = new ArrayList<>();
                    // The whole accumulated list is regrouped each time, so each header appears
                    // only once. Example: offers A(new), B(old), C(new) give Nouveau, A, C,
                    // Ancien, B; a header is left out when its group is empty.
                    for (Offer offer : offers) {
                        if (offer.isNew) {
                            neww.add(offer);
                        } else {
                            old.add(offer);
                        }
                    }
                    List<Object> finalList = new ArrayList<>();
                    if (!neww.isEmpty()) {
                        finalList.add("Nouveau");
                        finalList.addAll(neww);

                    }
                    if (!old.isEmpty()) {
                        finalList.add("Ancien");
                        finalList.addAll(old);
                    }
                    adapter.setItems(finalList);
                    // An empty first page skips this, so currentPage stays 0 and the next load
                    // asks for page 1 again.
                    currentPage = finalRequestPage;
                }
            }

            @Override
            public void onError(String error) {
                // An error only shows the top view; offers and currentPage stay as they were.
                binding.topView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoading(boolean b) {
                // Clears the loading guard and hides the spinner and progress views; b decides
                // whether the list or the content layout is shown.
                if (refresh) binding.refreshLayout.setRefreshing(false);
                loading = false;
                binding.bottomView.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                if (b) {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.listView.setVisibility(View.VISIBLE);
                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        // The page number is the only request input, and ListCallback wraps the callback above.
        ApiClient
                .configApi()
                .getOffers(requestPage)
                .enqueue(new ListCallback<>(callback));
    }
}
