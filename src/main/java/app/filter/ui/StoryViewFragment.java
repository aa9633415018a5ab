/*
 * Shows a single story, either an image with a five-second progress bar or a video played by
 * ExoPlayer through the app's media cache, and asks StoryDetailsActivity for the next story when
 * the bar or the visible video ends. onCreate reads the story from the arguments, and
 * onViewCreated binds it and chooses image or video views. The player is built in onStart on API
 * 24 and above, or in onResume below 24 or when none exists, and released in onStop or onPause to
 * match; onPause saves the position, which is restored once the rebuilt player is ready.
 */
package app.filter.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.callback.ResultCallback;
import app.binding.ImageLoader;
import app.binding.UiUtils;
import app.databinding.StoryDetailBinding;
import app.story.details.StoryViewModel;
import app.story.details.products.StoryProductAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.activity.stories.details.StoryDetailsActivity;
import com.lanridex.gartetia.model.StoryDetails;
import com.lanridex.gartetia.model.StoryObj;
import com.lanridex.gartetia.model.User;
import com.ortiz.touchview.TouchImageView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.List;
import androidx.lifecycle.ViewModelProvider;
import util.CallbackFactory;
import androidx.databinding.DataBindingUtil;
import com.lanridex.gartetia.R;

public class StoryViewFragment extends Fragment implements Player.EventListener {
    /**
     * Taken from the activity's ViewModelProvider, so it is shared with the activity; this
     * fragment removes its story observers on stop and when a video ends.
     */
    public StoryViewModel viewModel;
    public StoryObj story;
    public ValueAnimator progressAnimator;
    /**
     * Starting value, 0 to 100, for startProgressAnimation; onPause and onStop reset it to 0.
     */
    public int progressPercent;
    /**
     * When false, the end of the progress animation does not open the next story.
     */
    public boolean continueProgress = true;
    /**
     * Set when the full image drawable arrives; onResume restarts the progress only once this is
     * true.
     */
    public boolean imageLoaded;
    public StoryDetailBinding binding;
    public StoryProductAdapter productAdapter;
    public boolean progressPaused;

    /** EXOPLAYER */
    public long playbackPosition;
    /**
     * Set in onPause while a player exists, asking the next ready state to seek back to
     * playbackPosition.
     */
    public boolean pausedPlayback;
    public boolean visibleToUser;

    public SimpleExoPlayer player;


    @Override
    public void onPlaybackStateChanged(int state) {
        if (this.story != null && this.story.media.isVideo() && this.player != null) {
            // 3: the player is ready
            if (state == 3 && this.pausedPlayback) {
                // Cleared before seeking so later ready states, including the one after this seek,
                // do not seek again.
                this.pausedPlayback = false;
                this.player.seekTo(this.playbackPosition);
            }

            // 4: the playback has ended
            if (this.player != null && state == 4 && this.visibleToUser && getActivity() != null) {
                this.releasePlayer();
                // Player released and observers removed before switching, so this fragment stops
                // reacting to playback and story updates.
                viewModel.story.removeObservers(this);
                ((StoryDetailsActivity)this.requireActivity()).showNextStory();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        this.visibleToUser = visible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_view, container, false);
        binding.toolbar.setNavigationOnClickListener(new DismissClickListener(this));

        productAdapter = new StoryProductAdapter();
        productAdapter.positionListener = new AnnonceClickListener(this);
        binding.commentList.setAdapter(productAdapter);

        binding.likeButton.setOnClickListener(new ListingActionClickListener(this));
        binding.replyButton.setOnClickListener(new SearchClickListener(this));
        binding.reportButton.setOnClickListener(new RefreshClickListener(this));
        binding.saveButton.setOnClickListener(new OpenStoryClickListener(this));
        binding.closeButton.setOnClickListener(new DeleteListingClickListener(this));
        binding.shareButton.setOnClickListener(new StoryDetailClickListener(this));

        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.story.removeObservers(this);
        // On API 24 and above the player lives from onStart to onStop, so it is released here;
        // below 24 onPause does it.
        if (Util.SDK_INT >= 24) {
            this.releasePlayer();
        }
        progressPercent = 0;
    }

    @Override
    public void onPause() {
        super.onPause();

        if(story != null && this.story.media.isVideo()) {
            if(player != null) {
                pausedPlayback = true;
                // Saved before any release so the rebuilt player can seek back to it once ready.
                playbackPosition = this.player.getCurrentPosition();
            }

            if (Util.SDK_INT < 24) {
                releasePlayer();
            }
        }

        // continueProgress goes false before cancel because ValueAnimator.cancel also fires
        // onAnimationEnd, which would otherwise open the next story; nulling the animator lets
        // onResume or the image callback start a fresh one.
        if (progressAnimator != null) {
            continueProgress = false;
            progressPercent = 0;
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(this.story == null)
            return;

        this.pausedPlayback = false;
        this.binding.setStory(this.story);
        this.binding.setPlaying(this.story.user.id == Application.getSessionId());

        // Video stories only switch views here; playback starts when onStart or onResume builds
        // the player.
        if (this.story.media.isVideo()) {
            this.binding.zoomImage.setVisibility(View.GONE);
            this.binding.playerView.setVisibility(View.VISIBLE);
            this.binding.progressBar.setVisibility(View.GONE);
        } else {
            TouchImageView zoomImage = this.binding.zoomImage;
            // reset the zoom before showing the image
            zoomImage.resetZoom();
            this.binding.progressBar.setVisibility(View.VISIBLE);
            this.binding.zoomImage.setVisibility(View.VISIBLE);
            this.binding.playerView.setVisibility(View.GONE);
            // The preview fills the view at once while Glide fetches the full media with a 60000
            // ms timeout, caching both source and result on disk.
            ImageLoader.loadImage(this.binding.zoomImage, this.story.previewUrl, false);
            Glide.with(requireContext())
                    .load(this.story.media.getUrl())
                    .apply(new RequestOptions().timeout(60000).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    imageLoaded = true;
                    binding.zoomImage.setImageDrawable(drawable);
                    binding.progressBar.setVisibility(View.GONE);

                    // Starts progress only if no animation exists, so a repeated delivery does not
                    // run a second one.
                    if (progressAnimator == null) {
                        startProgressAnimation();
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });

            binding.zoomImage.setOnTouchListener(new CategoryTouchListener(this));
            binding.zoomImage.setOnTouchImageViewListener(new SlidingPanelListener(this));
        }

        List<StoryDetails.ResultBean.Current.ProductsBean> products = this.story.getProducts();
        if (products != null && products.size() > 0) {
            productAdapter.products.clear();
            productAdapter.products.addAll(products);
            productAdapter.notifyDataSetChanged();
        }
    }

    public final void startProgressAnimation() {
        Throwable t = new Throwable("");
        StringWriter sWriter = new StringWriter();
        PrintWriter pWriter = new PrintWriter(sWriter);
        t.printStackTrace(pWriter);
        String stacktrace= sWriter.toString();

        // The bar runs from progressPercent to 100 over the remaining share of 5000 ms: from 40 it
        // takes 5000 * 60 / 100 = 3000 ms, from 0 the full 5000 ms.
        int duration = 5000;
        int startProgress = progressPercent;

        if (progressPercent != 0) {
            int percentLeft = 100 - progressPercent;
            duration = (duration * percentLeft) / 100;
        }

        progressAnimator = ValueAnimator.ofInt(startProgress, 100);
        progressAnimator.setDuration(duration);
        progressAnimator.addUpdateListener(progressUpdateListener);
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Skipped after detach or when onPause cancelled the animation; the cast requires
                // the host activity to be StoryDetailsActivity.
                if (getContext() != null && continueProgress) {
                    ((StoryDetailsActivity) requireActivity()).showNextStory();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
        progressAnimator.start();
    }

    public final ValueAnimator.AnimatorUpdateListener progressUpdateListener = new AnimationUpdateListener(this);

    /**
     * Does nothing without a story author. Otherwise marks the author fetching, sends a follow
     * request for the author's id, copies following state and follower count from the returned
     * user, and clears fetching in onLoading; errors toast only while a context is available.
     */
    public final void followUser() {
        if (this.story != null && this.story.user != null) {
            StoryViewFragment.this.story.user.setFetching(true);

            ResultCallback<User> callback = new ResultCallback<User>() {
                @Override
                public void onNext(User user) {
                    StoryViewFragment.this.story.user.setFollowing(user.following);
                    StoryViewFragment.this.story.user.setFollowerCount(user.followerCount);
                }

                @Override
                public void onError(String errorMessage) {
                    if (getContext() != null) {
                        UiUtils.showToast(requireContext(), "Un probleme est survenu, veuillez reessayer!");
                    }
                }

                @Override
                public void onLoading(boolean loading) {
                    StoryViewFragment.this.story.user.setFetching(false);
                }
            };

            ApiClient.profileApi().followUser(this.story.user.id)
            .enqueue(CallbackFactory.toCallback(callback));
        }
    }

    /**
     * Builds a new player reporting to this fragment, hides skip and seek buttons and controller
     * auto-show, and streams story.media through Application.instance.httpCache; each caller here
     * releases any previous player first.
     */
    public final void initializePlayer() {
        SimpleExoPlayer simplePlayer = new SimpleExoPlayer.Builder(requireContext()).build();
        player = simplePlayer;

        simplePlayer.addListener(this);

        binding.playerView.setShowNextButton(false);
        binding.playerView.setShowPreviousButton(false);
        binding.playerView.setShowFastForwardButton(false);
        binding.playerView.setShowRewindButton(false);
        binding.playerView.setControllerAutoShow(false);
        binding.playerView.setPlayer(player);
        binding.playerView.setControllerVisibilityListener(new AnimatedVisibilityListener(this));

        MediaItem mediaItem = MediaItem.fromUri(story.media.getUrl());

        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        // Reads through the app's media cache and falls back to the network when the cache fails.
        CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory()
                .setCache(Application.instance.httpCache)
                .setUpstreamDataSourceFactory(new DefaultDataSourceFactory(requireContext(), httpFactory))
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())
                .createMediaSource(mediaItem);
        // true resets the position to the start; a saved position is restored later by the seek in
        // onPlaybackStateChanged.
        player.setMediaSource(mediaSource, true);
        // Play-when-ready is set before prepare so playback begins as soon as enough is buffered.
        player.setPlayWhenReady(true);
        player.prepare();
    }

    /**
     * Does nothing without a player. The listener is removed before stop so the stopping player no
     * longer reaches onPlaybackStateChanged; any exception is swallowed, and player then keeps its
     * old reference.
     */
    public final void releasePlayer() {
        if (player != null) {
            try {
                player.setPlayWhenReady(false);
                player.removeListener(this);
                player.stop();
                player.release();
                player = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Below API 24 onPause released the player, so every resume rebuilds it; on 24 and above
        // only a missing player is rebuilt.
        if (story != null && story.media.isVideo() && (Util.SDK_INT < 24 || player == null)) {
            releasePlayer();
            initializePlayer();
        }

        // Image stories restart the bar from zero on resume once the full image has loaded; before
        // that the Glide callback starts it.
        if(this.imageLoaded) {
            if (story != null && !story.media.isVideo()) {
                continueProgress = true;
                binding.progressIndicator.setProgress(0);
                startProgressAnimation();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (story != null && story.media.isVideo()) {
            // Each start on API 24 and above builds a fresh player, pairing with the release in
            // onStop.
            if (Util.SDK_INT >= 24) {
                releasePlayer();
                initializePlayer();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so every story fragment in it gets the same StoryViewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(StoryViewModel.class);

        Bundle args = this.requireArguments();
        // requireArguments throws without arguments; a missing "story" entry leaves story null,
        // which onViewCreated and the lifecycle methods check.
        story = (StoryObj) args.getSerializable("story");
    }
}
