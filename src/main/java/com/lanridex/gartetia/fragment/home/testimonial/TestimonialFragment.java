/*
 * Shows testimonials in a horizontal carousel that scrolls itself one step every four seconds. If
 * loadData arrives before the view exists, it only sets loadPending, and onCreateView replays it
 * once the activity-scoped view model is in place. onCreateView starts a scroll runnable that
 * reposts itself on a main-thread handler. A scroll listener stops that loop when the last card is
 * fully visible and posts an AdapterRefresher with the same handler and runnable. View model
 * states reach onStateChanged, which updates the binding flags and the adapter, and onDestroyView
 * clears everything still queued on the handler.
 */
package com.lanridex.gartetia.fragment.home.testimonial;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.state.Resource;
import app.databinding.ToggleListBinding2;
import app.home.block.BlockLoader;
import app.testimonial.AdapterRefresher;
import app.testimonial.TestimonialAdapter;
import app.testimonial.TestimonialViewModel;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.fragment.home.BaseHomeFragment;

import java.util.List;

@Keep
public class TestimonialFragment extends BaseHomeFragment {

    private ToggleListBinding2 binding;

    @Override
    public BlockLoader getViewModel() {
        return viewModel;
    }

    public final TestimonialAdapter adapter = new TestimonialAdapter();

    private TestimonialViewModel viewModel;

    /**
     * Remembers a loadData call made before onCreateView created the view model; onCreateView
     * checks it after observing the state.
     */
    private boolean loadPending;

    /**
     * Kept as a field so onDestroyView can drop the scroll loop and any pending AdapterRefresher.
     */
    private Handler scrollHandler;

    @Override
    public void loadData() {
        if (viewModel == null) {
            loadPending = true;
            return;
        }
        viewModel.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(requireActivity())
                .get(TestimonialViewModel.class);

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_testimonial_block, container, false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false
        );
        binding.recyclerView.setLayoutManager(layoutManager);

        // auto-scrolls the carousel by one card every 4 seconds
        final int scrollDistance = UiUtils.dpToPx(requireContext(), 315);
        final Handler handler = new Handler(Looper.getMainLooper());
        scrollHandler = handler;
        // Each run scrolls right by scrollDistance, which is 315 dp in pixels (945 px at density
        // 3), then reposts itself for four seconds later, so it keeps running until its callbacks
        // are removed.
        final Runnable scrollRunnable = new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.smoothScrollBy(scrollDistance, 0);
                handler.postDelayed(this, 4000);
            }
        };

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // This returns NO_POSITION (-1) when no card is fully visible; with an empty list
                // the item count minus one is also -1, so the branch runs in that case too.
                int index = layoutManager.findLastCompletelyVisibleItemPosition();
                // last item fully visible: stop auto-scrolling and hand over after a delay
                if (index == layoutManager.getItemCount() - 1) {
                    handler.removeCallbacks(scrollRunnable);
                    // Posted on the carousel handler, which runs on the main thread.
                    handler.postDelayed(
                            new AdapterRefresher(
                                    TestimonialFragment.this, recyclerView, handler, scrollRunnable
                            ), 4000
                    );
                }
            }
        });
        handler.postDelayed(scrollRunnable, 4000);

        viewModel.testimonialsState.observe(getViewLifecycleOwner(), this::onStateChanged);
        if (loadPending) {
            loadData();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (scrollHandler != null) {
            // A null token removes every callback and message, so nothing still queued touches the
            // destroyed view.
            scrollHandler.removeCallbacksAndMessages(null);
        }
    }

    @SuppressWarnings("unchecked")
    public void onStateChanged(@NonNull Resource resource) {
        binding.setLoading(resource.loading);
        binding.setEmpty(resource.isSuccess());

        if (resource.isError()) {
            notifyError(viewModel);
        } else if (resource.isSuccess()) {
            // Unchecked raw cast: the resource data is taken to be the testimonial list as
            // delivered by the view model.
            adapter.testimonials = (List) resource.data;
            adapter.notifyDataSetChanged();
        }
    }
}
