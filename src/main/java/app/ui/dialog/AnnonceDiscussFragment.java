/*
 * Full-screen dialog listing the offers made on one annonce page by page, with the follow state of
 * its author. onCreateView binds the annonce, starts the isFollowing query and the first loadData
 * call, and adds a scroll listener that asks for more pages while hasMore is true. loadData, its
 * network callback and the scroll listener share the loading, page, hasMore and offers fields.
 * offers is the same list handed to the binding, so it is changed in place and the list is
 * notified rather than rebound.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.callback.BaseNetworkCall;
import app.api.callback.ResultCallback;
import app.api.ListCallback;
import app.binding.UiUtils;
import app.databinding.AnnonceDiscussBinding;
import app.ui.widget.EndlessScrollListener;


import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.model.User;

import java.util.ArrayList;
import java.util.List;

public class AnnonceDiscussFragment extends FullScreenDialogFragment {
    public static final int FIRST_PAGE = 0;
    public Annonce annonce;
    public AnnonceDiscussBinding binding;
    /**
     * Guards loadData so only one page request is in flight at a time; cleared in onStatus.
     */
    public boolean loading = false;
    /**
     * Number of the last page loaded, 0 before any; requests always ask for page + 1.
     */
    public int page = FIRST_PAGE;
    public boolean hasMore = false;
    public EndlessScrollListener scrollListener;
    public List<Offer> offers = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding=AnnonceDiscussBinding.inflate(inflater,container,false);
        binding.setAnnonce(annonce);
        binding.progress.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);

        binding.setFollowLoading(Boolean.TRUE);
        SwitchCallback callback = new SwitchCallback(this);
        ApiClient.profileApi().isFollowing(annonce.user.id).enqueue(new ResultCallbackAdapter<>(callback));

        loadData();

        // Binds the same list instance that loadData fills, so later pages appear through the
        // notify calls without another setOffers.
        binding.setOffers(offers);

        binding.rejectButton.setOnClickListener(new ResetClickListener2(this));

        binding.acceptButton.setOnClickListener(new ApplyClickListener(this));

        binding.divider.findViewById(R.id.btn_retry).setOnClickListener(new ReloadClickListener(this));

        binding.sendButton.setOnClickListener(new ShowOfferAmountClickListener(this));
        binding.favoriteButton.setOnClickListener(new DialogCloseClickListener(this));

        // The page argument passed by the listener is ignored; loadData uses the fragment's own
        // page counter.
        scrollListener=new EndlessScrollListener((LinearLayoutManager)binding.offersList.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(!hasMore)
                {
                    return;
                }
                loadData();
            }
        };
        binding.offersList.addOnScrollListener(scrollListener);
        return binding.getRoot();
    }

    public void followUser()
    {
        // The follow spinner shows until onLoading runs, which clears it whatever its argument; a
        // failure shows a toast.
        binding.setFollowLoading(Boolean.TRUE);
        ResultCallback observer = new ResultCallback() {
            @Override
            public void onNext(Object from) {
                User user = (User) from;
                binding.setLoading(user.following);
            }

            @Override
            public void onLoading(boolean isLoading) {
                binding.setFollowLoading(Boolean.FALSE);
            }

            @Override
            public void onError(String message) {
                UiUtils.showToast(requireContext(),getResources().getString(R.string.probleme_reessayer));
            }
        };
        ApiClient.profileApi().followUser(annonce.user.id).enqueue(new ResultCallbackAdapter<>(observer));
    }
    public void loadData()
    {
        // Recomputed on every call, before the loading guard, so even a skipped call refreshes
        // whether the viewer owns this annonce.
        binding.setOwnAnnonce(annonce.userId== Application.getSessionId());
        if(loading)
        {
            return;
        }
        loading=true;
        if(page==0)
        {
            binding.progress.setVisibility(View.VISIBLE);
        }
        binding.emptyState.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        // For example, with page 0 the first request asks for page 1 and success sets page to 1,
        // so the next call asks for 2.
        int nextPage = page + 1;
        binding.progress.setVisibility(View.VISIBLE);
        BaseNetworkCall<Offer> observer = new BaseNetworkCall<Offer>() {
            @Override
            public void onSuccess(List<Offer> from) {
                // Only the first page replaces the list; later pages append.
                if(page==0)
                {
                    offers.clear();
                }
                // Taken before addAll so the inserted range is exact: with 20 offers held and 10
                // received, rows 20 to 29 are reported as inserted.
                int startPosition=offers.size();
                int itemCount=from.size();

                offers.addAll(from);
                if(page==0)
                {
                    // A fresh first page resets the scroll listener's counters so it can trigger
                    // again from the top.
                    scrollListener.reset();
                    binding.offersList.notifyDataChanged();
                }
                else
                {
                    binding.offersList.notifyItemRangeInserted(startPosition,itemCount);
                }
                if(offers.isEmpty())
                {
                     binding.emptyState.setVisibility(View.VISIBLE);
                }
                // page advances only on success, so after an error the retry button requests the
                // same page number again.
                page=nextPage;
            }

            @Override
            public void onStatus(boolean fromCache, String cacheKey) {

                // loading is cleared only here, not in onError. hasMore comes from the response
                // cached under cacheKey and is false when none is found.
                loading=false;
                binding.progress.setVisibility(View.GONE);
                binding.offersList.setVisibility(View.VISIBLE);
                ApiResponse response = ApiClient.getCachedResponse(cacheKey);
                hasMore = response != null && response.getPaggingData().isNextPage();

            }
            @Override
            public void onError(String message) {
                binding.divider.setVisibility(View.VISIBLE);
            }
        };
        ApiClient.profileApi().getOffers(annonce.id,nextPage).enqueue(new ListCallback(observer));
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments annonce stays null and onCreateView dereferences it, so callers must
        // pass the annonce under "data".
        if (getArguments() != null) {
            annonce = (Annonce) getArguments().getSerializable("data");
        }
    }


}
