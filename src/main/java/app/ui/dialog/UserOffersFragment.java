/*
 * Full-screen list of offers loaded one page at a time. loadData requests page + 1 and uses
 * isLoading to block overlapping requests. OfferRetryListener appends each result, refreshes the
 * adapter and advances page only on success. Each row's layout depends on whether the offer is
 * closed and accepted, and the first load starts once the view is created.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.binding.UiUtils;
import app.databinding.OfferListBinding;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Offer;

import java.util.ArrayList;
import java.util.List;

public class UserOffersFragment extends FullScreenDialogFragment {
    /**
     * page counts the pages loaded so far; 0 means nothing has loaded yet and selects the
     * full-screen loading and empty views.
     */
    public static final int INITIAL_PAGE = 0;
    public final List<Offer> offers = new ArrayList<>();
    public OfferListBinding binding;
    /**
     * Set in loadData and cleared in OfferRetryListener.onLoading; while it is true, further
     * loadData calls return at once.
     */
    public boolean isLoading;
    public int page;

    public final void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // Only the first page shows the central loading view; later pages load without it.
        if (page == INITIAL_PAGE) {
            binding.loadingView.setVisibility(View.VISIBLE);
        }
        binding.emptyView.setVisibility(View.GONE);
        // Example: after two pages, page is 2 and this requests page 3. page becomes 3 only in
        // onSuccess, so a failed request leaves it at 2.
        int nextPage = page + 1;
        BaseNetworkCall<Offer> callback = new OfferRetryListener(nextPage);
        ApiClient.configApi().getOffers(nextPage).enqueue(new ListCallback(callback));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (OfferListBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_user_offre, container, false);
        binding.setOffers(offers);
        binding.offerList.setOnItemClickListener(new OfferClickListener(this));
        // The view type is the layout id itself, so getLayoutForType returns it unchanged. Open
        // offers use item_user_offer; closed offers use the accepted or refused layout depending
        // on isAccepted.
        binding.offerList.setItemTypeHandler(new BaseBindingAdapter.ViewTypeProvider() {
            @Override
            public int getViewType(int position) {
                Offer offer = offers.get(position);
                if (!offer.closed) {
                    return R.layout.item_user_offer;
                } else {
                    return offer.isAccepted() ? R.layout.item_user_offer_accepted : R.layout.item_user_offer_refused;
                }
            }

            @Override
            public int getLayoutForType(int type) {
                return type;
            }
        });
        binding.applyButton.setOnClickListener(new OfferMenuClickListener(this));
        binding.backButton.setOnClickListener(new CloseClickListener2(this));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /**
     * Result of loading one page of offers; on a failed later page its retry prompt loads the
     * same page again.
     */
    public class OfferRetryListener extends BaseNetworkCall<Offer> {
        public final UserOffersFragment fragment = UserOffersFragment.this;
        public final int nextPage;

        public OfferRetryListener(int nextPage) {
            this.nextPage = nextPage;
        }

        @Override
        public void onSuccess(List<Offer> items) {
            for (Offer offer : items) {
                // Gives each offer's lastItem a back-reference to its offer, so lastItem must be
                // non-null.
                offer.lastItem.offer = offer;
            }
            int oldSize = offers.size();
            offers.addAll(items);
            // The first page refreshes the whole list; later pages notify only the inserted range.
            // Example: 20 rows plus 10 new items inserts positions 20 to 29.
            if (page == INITIAL_PAGE) {
                binding.offerList.getAdapter().notifyDataSetChanged();
            } else {
                binding.offerList.getAdapter().notifyItemRangeInserted(oldSize, items.size());
            }
            page = nextPage;
        }

        @Override
        public void onError(String error) {
            // A failed first page shows the empty view; a failed later page offers a reload
            // through the connection-error prompt.
            if (page == INITIAL_PAGE) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                UiUtils.showConnectionError(binding.getRoot(), new OfferReloadClickListener(this));
            }
        }

        @Override
        public void onLoading(boolean loading) {
            // The loading argument is ignored: every call hides the loading view and clears
            // isLoading, which lets loadData run again.
            binding.loadingView.setVisibility(View.GONE);
            isLoading = false;
        }
    }
}
