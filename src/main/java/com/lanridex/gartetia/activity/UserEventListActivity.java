/*
 * Lists events page by page under an ad banner. Chips choose which events are listed, and
 * scroll-triggered loads use the filter field. loadEvents turns a French filter label into an API
 * value, requests page + 1 through EventApi, and on success either installs a new EventAdapter
 * over the shared list (first page) or announces only the inserted range. The loading, page and
 * hasMore fields follow the same cycle as the other paged screens. A request in flight blocks new
 * ones, page advances only on success, and onStatus clears loading and sets hasMore from the
 * cached response. The activity also observes a CoHostViewModel events LiveData through
 * EventListObserver.
 */
package com.lanridex.gartetia.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.EventAdapter;
import app.api.ApiClient;
import app.api.EventApi;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.AdBannerScreenBinding;
import app.ui.listeners.EventChipCheckListener;
import app.ui.listeners.EventListObserver;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.UserEventAdBannerListener;
import app.ui.listeners.UserEventListClickListener;
import app.binding.UiUtils;
import app.viewmodel.CoHostViewModel;
import app.viewmodel2.CoHostViewModelFactory;
import app.ui.widget.EndlessScrollListener;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Event;


import java.util.ArrayList;
import java.util.List;

public class UserEventListActivity extends PlayServicesCheckActivity {

    public AdBannerScreenBinding binding;
    public List<Event> events = new ArrayList<>();
    public boolean loading = false;
    public int page = 0;
    public boolean hasMore = false;

    public CoHostViewModel viewModel;
    /**
     * Scroll-triggered loads pass this field to loadEvents. The initial "all" maps to the API
     * value "all".
     */
    public String filter = "all";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_event_list);
        UiUtils.setupToolbar(this);

        // The banner uses the "home-header" region. If it fails to load, UserEventAdBannerListener
        // handles the error.
        binding.adBanner.setRegion("home-header");
        binding.adBanner.setOnLoadErrorListener(new UserEventAdBannerListener(this));
        binding.adBanner.loadAds();

        // The view model is obtained through the factory and scoped to this activity.
        viewModel = new ViewModelProvider(this,
                new CoHostViewModelFactory()
        ).get(CoHostViewModel.class);

        // The first page is requested before the view model observer is attached. The observer
        // follows the view model's LiveData, not this request.
        loadEvents(filter);
        // Observe the events query
        viewModel.events.observe(this, new EventListObserver(this));


        // The chip is checked before the listener is attached, so this initial selection does not
        // reach EventChipCheckListener.
        binding.chip.setChecked(true);
        binding.chipGroup.setOnCheckedChangeListener(new EventChipCheckListener(this));


        // The retry button sits inside bottomDivider, the view that onError makes visible.
        binding.bottomDivider.findViewById(R.id.btn_retry).setOnClickListener(new UserEventListClickListener(this));


        EndlessScrollListener scrollListener = new EndlessScrollListener((LinearLayoutManager) binding.listView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // No further page is requested until a response has reported that one exists.
                if (!hasMore)
                    return;
                loadEvents(filter);
            }
        };

        binding.listView.addOnScrollListener(scrollListener);
    }

    public void loadEvents(String filter) {

        // Unrecognised labels, including "all", keep the value "all". For example, "En cours"
        // becomes "inprogress".
        String value = "all";
        switch (filter) {

            case "Prochaine":
                value = "upcoming";
                break;
            case "En cours":
                value = "inprogress";
                break;
            case "Terminé":
                value = "completed";
                break;
        }

        // A call made while a load is running is dropped entirely, whatever filter it carries.
        if (loading)
            return;
        loading = true;

        // topDivider marks the first page's load, and loadingBar marks later pages. onStatus hides
        // both.
        if (page == 0) {
            binding.topDivider.setVisibility(View.VISIBLE);
        } else {
            binding.loadingBar.setVisibility(View.VISIBLE);
        }

        final int nextPage = page + 1;

        // Hide empty and error states
        binding.emptyState.setVisibility(View.GONE);
        binding.bottomDivider.setVisibility(View.GONE);

        BaseNetworkCall<Event> annonceBaseObserver = new BaseNetworkCall<Event>() {

            @Override
            public void onSuccess(List<Event> result) {

                // On the first page the new results replace the list instead of adding to it.
                if (page == 0)
                    events.clear();

                int prevSize = events.size();
                events.addAll(result);

                // A new adapter is built over the whole list on the first page; later pages
                // signal only the inserted range.
                if (page == 0 || binding.listView.getAdapter() == null) {
                    EventAdapter adapter = new EventAdapter(events);
                    binding.listView.setAdapter(adapter);
                } else {
                    binding.listView.getAdapter().notifyItemRangeInserted(prevSize, result.size());
                }

                if (events.isEmpty())
                    binding.emptyState.setVisibility(View.VISIBLE);

                // page advances only on success, so after an error the next call requests the same
                // page again.
                page = nextPage;
            }

            @Override
            public void onError(String error) {
                // The error view is shown, and its retry button was wired in onCreate.
                binding.bottomDivider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStatus(boolean success, String message) {
                loading = false;
                binding.topDivider.setVisibility(View.GONE);
                binding.loadingBar.setVisibility(View.GONE);
                // Runs after any response, so the list becomes visible even after a failure.
                binding.listView.setVisibility(View.VISIBLE);

                ApiResponse response = ApiClient.getCachedResponse(message);
                hasMore = response != null && response.getPaggingData().isNextPage();
            }
        };

        // The response is cached, so onStatus can read its paging data.
        annonceBaseObserver.loaded = true;

        // EventApi is created from the shared Retrofit instance on each call, with the page number
        // and the mapped filter value.
        ApiClient.getRetrofit().create(EventApi.class).listEvents(nextPage, value)
                .enqueue(new ListCallback<>(annonceBaseObserver));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
