/*
 * Builds the main feed: a RecyclerView whose adapter mixes story, annonce, user, sell,
 * most-search, brand, recommendation and ad rows, several of which host nested adapters owned by
 * the fragment. Data flows from an activity-scoped FeedViewModel through LiveData into those
 * adapters; loadFeed zips the first stories and feed requests, and an endless scroll listener asks
 * for more pages. While scrolling, a second listener inserts a widget row at positions divisible
 * by six, recording each position so it is filled once. Clicks in rows go to handler classes that
 * get the inner adapter or the fragment and call back into openFeedItem, likeAnnonce or follow.
 * New stories arrive as EventBus events and are handed to the view model.
 */
package com.lanridex.gartetia.fragment.main.feed;

import app.api.ResultCallbackAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.feed.RecentUserAdapter;
import app.ui.adapter.feed.StoryAdapter;
import app.ui.adapter.feed.RecentSellAdapter;
import app.ui.adapter.DiffListAdapter;
import app.ui.adapter.BaseBindingAdapter;
import app.api.ApiClient;
import app.api.ListCallback;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.ItemFeedBinding;
import app.databinding.FeedItemBinding2;
import app.databinding.FeedItemBinding5;
import app.databinding.ItemFeedBinding2;
import app.databinding.ItemFeedBinding4;
import app.databinding.ItemFeedBinding5;
import app.databinding.MediaBinding;
import app.databinding.MediaGalleryBinding;
import app.databinding.MediaImageBinding;
import app.databinding.RecyclerBinding;
import app.feed.handlers.FeedLoadCallback;
import app.feed.handlers.FeedOfferClickListener;
import app.feed.handlers.FeedItemClickListener;
import app.feed.handlers.AnnonceSearchCallback;
import app.feed.handlers.AnnonceOpenCallback;
import app.feed.handlers.CreatePostClickListener;
import app.feed.handlers.AnnonceLikeClickListener;
import app.feed.handlers.AnnonceLikeCallback;
import app.feed.handlers.ShowAnnonceDialogListener;
import app.feed.handlers.CheckoutClickListener;
import app.feed.handlers.UserFollowListener;
import app.feed.handlers.FeedRefreshClickListener;
import app.feed.handlers.ItemClickCallback;
import app.feed.handlers.StoryListObserver;
import app.feed.handlers.LoadingStateObserver;
import app.feed.handlers.StoryRemoveResultHandler;
import app.feed.handlers.StoryItemClickCallback;
import app.feed.handlers.StoryDetailsResultHandler;
import app.feed.handlers.LoadingVisibilityObserver;
import app.feed.handlers.FeedUserClickListener;
import app.feed.handlers.FeedShareClickListener;
import app.feed.handlers.UserFollowCallback;
import app.feed.handlers.FeedViewModel;
import app.api.callback.FeedSuccessConsumer;
import app.api.callback.FeedErrorConsumer;
import app.api.callback.FeedStoryZipper;
import app.viewmodel.state.Resource;
import app.binding.Analytics;
import app.binding.UiUtils;
import app.ui.extras.StoryArg;
import app.ui.widget.EndlessScrollListener;
import app.ui.widget.GridSpacingItemDecoration;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;
import com.lanridex.gartetia.activity.FeedStoriesActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.ImageBanner;
import com.lanridex.gartetia.model.ItemFeed;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.widget.BindableRecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedFragment extends Fragment {

    /**
     * These nested adapters are single instances for the fragment's life; every row that hosts a
     * horizontal list gets the same adapter attached in onViewHolderCreated.
     */
    public final StoryAdapter bannerAdapter = new StoryAdapter();
    public final RecentUserAdapter widgetAdapter = new RecentUserAdapter();
    public final RecentSellAdapter adsAdapter = new RecentSellAdapter();
    public CollapsingToolbarBinding binding;
    public FeedViewModel feedViewModel;
    /**
     * Reset in onViewCreated so page counting restarts whenever a new view is built.
     */
    public EndlessScrollListener scrollListener;

    public ActivityResultLauncher<Intent> detailLauncher;
    public ActivityResultLauncher<Intent> adLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedViewModel = new ViewModelProvider(requireActivity()).get(FeedViewModel.class);
        // Registered here and unregistered in onDestroy rather than per view, so story events
        // still reach the view model while the view is torn down; onNewStoryEvent touches only the
        // view model.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CollapsingToolbarBinding.inflate(inflater, container, false);
        detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StoryRemoveResultHandler(this));
        bannerAdapter.positionListener = new StoryItemClickCallback(this);
        // Stories rows report two actions: opening the full stories screen and creating a new
        // story.
        bannerAdapter.listener = new StoryAdapter.StoryListener() {
            @Override
            public void onShowStories() {
                startActivity(new Intent(requireContext(), FeedStoriesActivity.class));
            }

            @Override
            public void onCreateStory() {
                // The published story comes back to StoryDetailsResultHandler.
                adLauncher.launch(new Intent(requireContext(), CreateStoryActivity.class));
            }
        };

        adLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StoryDetailsResultHandler(this));

        View errorView = binding.viewContainer.findViewById(R.id.btn_retry);
        // The retry button sits inside viewContainer, so it is looked up there rather than through
        // the binding.
        errorView.setOnClickListener(new FeedRefreshClickListener(this));

        binding.recyclerView.setAdapter(feedAdapter);
        feedAdapter.positionListener = new ItemClickCallback(this);

        // Both scroll listeners below use this manager, so the RecyclerView layout must use a
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // page and totalItemsCount are ignored; the view model tracks its own paging.
                feedViewModel.loadFeedPage();
            }
        };

        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Example: when the first visible item is index 4, pos is 6 and 6 % 6 == 0, so a
                // widget may go in at index 6; at index 5 pos is 7 and nothing happens.
                int pos = layoutManager.findFirstVisibleItemPosition() + 2;
                boolean shouldAddWidget = pos % 6 == 0;
                if (!shouldAddWidget) return;

                // insert a widget item every sixth position, once per position
                FeedViewModel viewModel = feedViewModel;
                // addingWidget keeps a scroll event that arrives during an insertion from
                // inserting again; every exit path below resets it.
                if (!viewModel.addingWidget) {
                    viewModel.addingWidget = true;
                    // The list must already hold at least pos items for index pos to be valid, and
                    // widgetPositions makes each qualifying position used once even as scrolling
                    // passes it many times.
                    if (viewModel.feedItems.size() >= pos && !viewModel.widgetPositions.contains(pos)) {
                        // The position is recorded before the enabled check, so a widget type that
                        // turns out to be disabled still uses up this position.
                        viewModel.widgetPositions.add(Integer.valueOf(pos));
                        ItemFeed.ItemType nextItemType = viewModel.nextItemType();
                        ItemFeed itemFeed;
                        if (nextItemType == ItemFeed.ItemType.TYPE_BRAND_WIDGET) {
                            itemFeed = new ItemFeed(new ArrayList<>(), nextItemType);
                        } else if (nextItemType == ItemFeed.ItemType.TYPE_RECOMMANDATION) {
                            itemFeed = new ItemFeed(new ArrayList<>(), nextItemType);
                        } else if (nextItemType == ItemFeed.ItemType.TYPE_ADS) {
                            itemFeed = new ItemFeed(null, ItemFeed.ItemType.TYPE_ADS);
                        } else {
                            if (nextItemType != ItemFeed.ItemType.TYPE_BEST_VENDOR) {
                                // nextItemType must return one of the four widget types; any other
                                // type throws here.
                                throw new IllegalArgumentException("Invalid widget item Type " + nextItemType);
                            }
                            itemFeed = new ItemFeed(new ArrayList<>(), ItemFeed.ItemType.TYPE_BEST_VENDOR);
                        }
                        // Disabled widget types are dropped without touching the list; the
                        // best-vendor type has no switch and is always inserted.
                        if (itemFeed.isBrandWidget() && !viewModel.brandWidgetEnabled
                                || itemFeed.isAds() && !viewModel.adsEnabled
                                || itemFeed.isRecommendation() && !viewModel.recommendationEnabled) {
                            viewModel.addingWidget = false;
                            return;
                        }
                        viewModel.feedItems.add(pos, itemFeed);
                        // A fresh copy is posted so the diffing adapter sees a new list rather
                        // than the same instance it already holds.
                        viewModel.feedLiveData.setValue(new ArrayList<>(viewModel.feedItems));
                        // The inserted row starts empty (or with a null banner for ads) and is
                        // filled by this load.
                        viewModel.loadItemData(itemFeed);
                    }
                    viewModel.addingWidget = false;
                }
            }
        });

        // bind observers or listeners
        feedViewModel.initialLoadStatus.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
        feedViewModel.loadingState.observe(getViewLifecycleOwner(), new LoadingVisibilityObserver(this));
        // Feed, user and sell lists go straight into their adapters; stories pass through
        // StoryListObserver first.
        feedViewModel.feedLiveData.observe(getViewLifecycleOwner(), feedAdapter::setItems);
        feedViewModel.storiesLiveData.observe(getViewLifecycleOwner(), new StoryListObserver(this));
        feedViewModel.usersLiveData.observe(getViewLifecycleOwner(), widgetAdapter::setItems);
        feedViewModel.annoncesLiveData.observe(getViewLifecycleOwner(), adsAdapter::setItems);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onNewStoryEvent(StoryArg storyArg) {
        // Delivered on the main thread, so the view model's LiveData can be set directly.
        feedViewModel.addStory(storyArg.story);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (scrollListener != null) {
            // Clears the scroll listener's page state from any earlier view before the first load.
            scrollListener.reset();
        }
        loadFeed();
    }

    /**
     * Created with the fragment, before onCreateView attaches it; it holds the fragment reference,
     * so it must not outlive the fragment.
     */
    public final FeedFragmentHandler feedAdapter = new FeedFragmentHandler();

    /**
     * The feed adapter; the row listeners reach the fragment through it.
     */
    public final class FeedFragmentHandler extends DiffListAdapter<ItemFeed> {
        public final FeedFragment fragment = FeedFragment.this;

        /**
         * Follows the user picked in the recent users row; UserFollowCallback flips the local state.
         */
        public void follow(User user) {
            // Marks the user busy until UserFollowCallback.onLoading clears the flag.
            user.setFetching(true);
            ApiClient.profileApi().followUser(user.id)
                    .enqueue(new ResultCallbackAdapter<>(new UserFollowCallback(this, user)));
        }

        @Override
        public boolean areItemsTheSame(@NonNull ItemFeed oldItem, @NonNull ItemFeed newItem) {
            // Two annonces are the same item only when their ids match; any other pair, even of
            // different kinds, counts as the same item, so DiffUtil treats it as a change in place
            // rather than a move.
            if (oldItem.isAnnonce() && newItem.isAnnonce()) {
                return oldItem.getAnnonce().id == newItem.getAnnonce().id;
            }

            return true;
        }

        @Override
        public boolean areContentsTheSame(@NonNull ItemFeed oldItem, @NonNull ItemFeed newItem) {
            // For two annonces this compares only ids, so other edits to an annonce are not seen
            // as a content change; other pairs match when both are of the same kind among story,
            // new user, recent sell, widget or most-search.
            return oldItem.isAnnonce() && newItem.isAnnonce() ? oldItem.getAnnonce().id == newItem.getAnnonce().id :
                    oldItem.isStory() && newItem.isStory()
                            || oldItem.isNewUser() && newItem.isNewUser()
                            || oldItem.isRecentSell() && newItem.isRecentSell()
                            || oldItem.isWidgetType() && newItem.isWidgetType()
                            || oldItem.isMostSearch() && newItem.isMostSearch();
        }

        @Override
        public int getItemLayoutId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            ItemFeed item = getItem(position);
            // The view type is the layout id itself, picked from the item type's enum position, so
            // the order of ItemFeed.ItemType constants must match these cases; positions 2 and 8
            // share the user layout, and any other position throws.
            switch (item.getItemType().ordinal()) {
                case 0:
                    return R.layout.item_feed_story;
                case 1:
                    return R.layout.item_feed_annonce;
                case 2:
                case 8:
                    return R.layout.item_feed_user;
                case 3:
                    return R.layout.item_feed_sell;
                case 4:
                    return R.layout.item_feed_most_search;
                case 5:
                    return R.layout.item_feed_brand;
                case 6:
                    return R.layout.item_feed_recommendation;
                case 7:
                    return R.layout.item_feed_ad;
                default:
                    throw new RuntimeException();
            }
        }

        @Override
        public void bindItem(ViewDataBinding binding, int position) {
            // A most-search row starts its request every time it is bound, marking the item as
            // loading first.
            if (binding instanceof ItemFeedBinding2) {
                ItemFeed itemFeed = getItem(position);
                FeedViewModel viewModel = FeedFragment.this.feedViewModel;
                itemFeed.setLoading(true);
                AnnonceSearchCallback searchCallback = new AnnonceSearchCallback(viewModel, itemFeed);
                ApiClient.feedApi().mostSearch().enqueue(new ListCallback(searchCallback));
            }

            if (binding instanceof ItemFeedBinding) {
                ItemFeedBinding feedBinding = (ItemFeedBinding) binding;
                Annonce annonce = getItem(position).getAnnonce();

                LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
                // Rows are recycled, so media views from the previous annonce are removed before
                // new ones are added.
                feedBinding.imageFrame.removeAllViews();

                // Example: 0 or 1 media shows the single thumb, 2 media shows both, 5 media shows
                // only the first three.
                int size = annonce.medias.size();
                if (size <= 1) {
                    MediaImageBinding singleImageBinding = MediaImageBinding.inflate(inflater, feedBinding.imageFrame, false);
                    singleImageBinding.setMedia(annonce.thumb);
                    feedBinding.imageFrame.addView(singleImageBinding.getRoot());
                } else if (size == 2) {
                    MediaBinding doubleImageBinding = MediaBinding.inflate(inflater, feedBinding.imageFrame, false);
                    doubleImageBinding.setFirstMedia(annonce.medias.get(0));
                    doubleImageBinding.setSecondMedia(annonce.medias.get(1));
                    feedBinding.imageFrame.addView(doubleImageBinding.getRoot());
                } else {
                    MediaGalleryBinding tripleImageBinding = MediaGalleryBinding.inflate(inflater, feedBinding.imageFrame, false);
                    tripleImageBinding.setFirstMedia(annonce.medias.get(0));
                    tripleImageBinding.setSecondMedia(annonce.medias.get(1));
                    tripleImageBinding.setThirdMedia(annonce.medias.get(2));
                    feedBinding.imageFrame.addView(tripleImageBinding.getRoot());
                }

                feedBinding.messageButton.setOnClickListener(new CheckoutClickListener(this, annonce));
                feedBinding.moreButton.setOnClickListener(new FeedShareClickListener(this, annonce));
                feedBinding.bookmarkButton.setOnClickListener(new AnnonceLikeClickListener(this, annonce));
                feedBinding.callButton.setOnClickListener(new FeedOfferClickListener(this, annonce));
                feedBinding.closeButton.setOnClickListener(new ShowAnnonceDialogListener(this, annonce));
            }

            // The message button already got CheckoutClickListener above; this replaces it, so a
            // tap runs FeedItemClickListener with the row position instead.
            if (binding instanceof ItemFeedBinding) {
                ((ItemFeedBinding) binding).messageButton.setOnClickListener(new FeedItemClickListener(this, position));
            }

            ItemFeed feed = getItem(position);
            // A widget bound before its data arrived, for example after being scrolled back into
            // view, starts its load again from here.
            if (feed.isWidgetType() && !feed.hasContent()) {
                feedViewModel.loadItemData(feed);
            }
        }

        @Override
        public void onViewHolderCreated(BaseBindingAdapter.BindingViewHolder holder) {
            ViewDataBinding binding = holder.binding;

            // Attached when the holder is created rather than on each bind, so the shared inner
            // adapter is set once per holder.
            if (binding instanceof RecyclerBinding) {
                ((RecyclerBinding) binding).recyclerView.setAdapter(bannerAdapter);
            }

            if (binding instanceof ItemFeedBinding5) {
                ((ItemFeedBinding5) binding).feedRecycler.setAdapter(widgetAdapter);
                // These listeners are reassigned each time such a holder is created; the adapter
                // keeps only the latest ones.
                widgetAdapter.positionListener = new FeedUserClickListener(this);
                widgetAdapter.listener = new UserFollowListener(this);
            }

            if (binding instanceof ItemFeedBinding4) {
                ItemFeedBinding4 sellBinding = (ItemFeedBinding4) binding;
                sellBinding.recyclerView.setAdapter(adsAdapter);
                sellBinding.actionButton.setOnClickListener(new CreatePostClickListener(this));
            }

            if (binding instanceof FeedItemBinding5) {
                FeedItemBinding5 feedBinding = (FeedItemBinding5) binding;
                feedBinding.recyclerView.setOnItemClickListener(new AnnonceOpenCallback(this, feedBinding));

                // The snap helper and item decoration are added once per holder here; adding them
                // in bindItem would stack duplicates on each rebind.
                new LinearSnapHelper().attachToRecyclerView(feedBinding.recyclerView);
            }

            if (binding instanceof FeedItemBinding2) {
                BindableRecyclerView recyclerView = ((FeedItemBinding2) binding).list;
                // A two-column grid with 3 dp spacing, converted to pixels for the view's density.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, UiUtils.dpToPx(recyclerView.getContext(), 3), false));
            }
        }
    }

    public final void openFeedItem(int position) {
        ItemFeed clickedItem = feedAdapter.getItem(position);
        if (clickedItem.isAnnonce()) {
            Annonce annonce = clickedItem.getAnnonce();
            // An analytics event with the screen names and annonce id is logged before the detail
            // screen opens.
            Analytics.INSTANCE.logEvent(getClass().getSimpleName(), AnnonceDetailActivity.class.getSimpleName(), annonce.id, "show_ad_detail");

            Intent intent = new Intent(requireContext(), AnnonceDetailActivity.class);
            intent.putExtra("_annonce", annonce);
            startActivity(intent);
        } else if (clickedItem.isAds()) {
            ImageBanner imageBanner = clickedItem.getImageBanner();
            // Ads without a banner or with an empty link are not clickable.
            if (imageBanner == null || TextUtils.isEmpty(imageBanner.actionLink)) return;

            // For install_app the link is used as a store package id; if no app handles the market
            // scheme, a toast is shown instead of crashing.
            if (imageBanner.actionType.equals("install_app")) {
                try {
                    Intent appStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + imageBanner.actionLink));
                    appStoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(appStoreIntent);
                } catch (ActivityNotFoundException e) {
                    UiUtils.showToast(requireContext(), "Impossible d'ouvrir playstore!");
                }
            } else {
                // Any other action type opens the link directly in whatever app handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imageBanner.actionLink));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Sends the like for the annonce; AnnonceLikeCallback applies the server's like state to it.
     */
    public final void likeAnnonce(Annonce annonce) {
        ApiClient.annonceApi().likeAnnonce(annonce.id)
                .enqueue(new ResultCallbackAdapter<>(new AnnonceLikeCallback(this, annonce)));
    }

    public final void loadFeed() {
        // Does nothing before onCreateView has created the binding.
        if (binding == null) return;

        FeedViewModel viewModel = this.feedViewModel;
        // The two flags keep a second initial load from starting while one runs or after it has
        // finished, so recreating the view does not refetch.
        if (!viewModel.loading && !viewModel.feedLoaded) {
            viewModel.loading = true;
            // The initial status is set to Resource.error() before the request starts, which
            // LoadingStateObserver receives first.
            viewModel.initialLoadStatus.setValue(Resource.error());

            FeedLoadCallback initialCallback = new FeedLoadCallback(viewModel);

            // Stories (10 of them) and the first feed page are requested together and combined by
            // FeedStoryZipper; work runs on the io scheduler and results are delivered on the main
            // thread, with both outcomes going to the same FeedLoadCallback.
            Observable.zip(Arrays.asList(ApiClient.feedApi().stories(10), ApiClient.feedApi().feed()),
                            FeedStoryZipper.instance)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeedSuccessConsumer(initialCallback), new FeedErrorConsumer(initialCallback));
        }
    }

}
