/*
 * Previews the media that the previous step passed in and lets the user attach their own articles
 * and a description. It then hands publication to a background worker and watches that work.
 * onCreate copies the product ids already chosen into selectedIds before loadArticles runs, so
 * articles with matching ids come back marked as selected and are listed in filteredAnnonces. The
 * listener classes set in onCreate receive the activity and call back into its public methods and
 * fields. submitStory copies selectedIds and the typed text into params just before enqueuing. The
 * player exists only for video media; it is paused on pause and released on destroy.
 */
package com.lanridex.gartetia.activity.stories.create.article.add;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.CreateStoryParams;
import com.lanridex.gartetia.service.worker.PostStoryWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.CreateStoryBinding;
import app.stories.article.ArticleSectionActionListener;
import app.stories.article.ArticleSectionSaveListener;
import app.stories.article.ArticleSectionSwitchListener;
import app.stories.article.ArticleSelectionListener;
import app.stories.article.PostProductOpenListener;
import app.stories.article.SearchEditorActionListener;
import app.stories.article.SelectionToggleListener;
import app.stories.article.StoryWorkObserver;
import app.stories.article.adapter.ArticleAdapter;
import app.ui.dialog.ProgressDialog;

/**
 * Last step of a new story: the picked media (the "bean" extra) is previewed, a description is
 * typed and up to five of the user's articles are attached; publishing runs in PostStoryWorker and
 * the created story is returned as the "result" extra.
 */
public class StoryArticleSectionActivity extends AppCompatActivity {

    public static final int UNUSED_CONSTANT = 0;
    public static final int MAX_ARTICLES = 5;

    public CreateStoryBinding binding;
    public CreateStoryParams params;
    public SimpleExoPlayer player;
    public final ArticleAdapter adapter = new ArticleAdapter();
    /** Ids of the articles attached to the story. */
    public final List<Integer> selectedIds = new ArrayList<>();
    /** The attached articles, as shown under the preview. */
    public final List<Annonce> filteredAnnonces = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without params there is no media to show or publish, so the screen closes at once and
        // returns before the binding is inflated; every other method assumes binding and params
        // are set.
        params = getIntent().getParcelableExtra("bean");
        if (params == null) {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_story_article_selection);
        UiUtils.setupToolbar(this);
        setTitle("Sélectionner les articles");
        // These ids come from the previous step's params; for a story started from an annonce the
        // list holds that annonce's id, so it starts out attached and counted.
        if (params.getProducts() != null)
            selectedIds.addAll(params.getProducts());

        showPreview();
        binding.setSelectedAnnonces(filteredAnnonces);
        binding.recyclerViewSuggested.setAdapter(adapter);
        binding.recyclerViewSuggested.setOnItemClickListener(new ArticleSelectionListener(this));
        binding.buttonAddPhoto.setOnClickListener(new ArticleSectionActionListener(this));
        // buttonPublish is the "Modifier" button (bt_modifier), buttonCancel the publish one (btn_publish)
        binding.buttonPublish.setOnClickListener(new SelectionToggleListener(this));
        binding.imageAvatar.setOnClickListener(new SelectionToggleListener(this));
        binding.buttonCancel.setOnClickListener(new ArticleSectionSaveListener(this));
        binding.articleCountText.setOnClickListener(new ArticleSectionSwitchListener(this));
        // The count is drawn once here from the ids carried in; for example, one preset id gives
        // the string filled with "1".
        binding.articleCountText.setText(getString(R.string.total_articls_count, String.valueOf(selectedIds.size())));
        binding.inputDescription.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.emptyState.setOnClickListener(PostProductOpenListener.INSTANCE);
        binding.setCanPublish(true);
        loadArticles();
    }

    /**
     * Shows the picture, or plays the video muted in a loop.
     */
    public void showPreview() {
        binding.setShowPreview(true);
        if (params.isVideo()) {
            binding.setShowPlayer(true);
            // The player is created only here, and showPreview is called only from onCreate, so
            // this is the instance that onPause pauses and onDestroy releases.
            player = new SimpleExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(player);
            // The media is a local file path, turned into a file URI for the player.
            player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(params.getMedia()))));
            player.setVolume(0f);
            player.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_ALL);
            // prepare must come before playback can start; with playWhenReady set, the video
            // starts as soon as it is buffered.
            player.prepare();
            player.setPlayWhenReady(true);
        } else {
            binding.setShowPlayer(false);
            Glide.with(this).load(new File(params.getMedia())).into(binding.imageView);
        }
    }

    /**
     * Loads the user's articles that can be attached.
     */
    public void loadArticles() {
        binding.progressBarSmall.setVisibility(View.VISIBLE);
        BaseNetworkCall<Annonce> callback = new BaseNetworkCall<Annonce>() {
            @Override
            public void onSuccess(List<Annonce> result) {
                for (Annonce annonce : result) {
                    // Ids are compared as int, matching the (int) cast used when the annonce id
                    // was put in the products list; each matching article is flagged and listed as
                    // attached.
                    if (selectedIds.contains((int) annonce.id)) {
                        annonce.selected = true;
                        filteredAnnonces.add(annonce);
                    }
                }
                // The adapter keeps a full list and a filtered list; both are reset to the whole
                // result, so a retried load replaces the items rather than appending to them.
                adapter.allArticles.clear();
                adapter.allArticles.addAll(result);
                adapter.filteredArticles.clear();
                adapter.filteredArticles.addAll(result);
                adapter.notifyDataSetChanged();
                // The empty state, whose click goes to PostProductOpenListener, shows only when
                // the user has no article at all.
                binding.emptyState.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String message) {
                // The error view's retry action calls loadArticles again from the start.
                UiUtils.showConnectionError(binding.getRoot(), v -> loadArticles());
            }

            @Override
            public void onLoading(boolean loaded) {
                // The small progress bar is hidden on this callback whatever the flag it receives.
                binding.progressBarSmall.setVisibility(View.GONE);
            }
        };
        ApiClient.paymentApi().getProducts(1).enqueue(new ListCallback(callback));
    }

    /**
     * Shows the list of articles to pick from.
     */
    public void openArticleSelection() {
        // The preview is hidden and the list shown; the video is paused, not released, so the same
        // player stays in place.
        binding.setShowPreview(false);
        binding.recyclerViewSuggested.setVisibility(View.VISIBLE);
        if (player != null)
            player.setPlayWhenReady(false);
    }

    /**
     * Publishes the story in the background; StoryWorkObserver returns its result.
     */
    public void submitStory() {
        // The text is trimmed; when the field gives null, the description already in params is
        // left as it was.
        if (binding.inputTitle.getText() != null)
            params.setDescription(binding.inputTitle.getText().toString().trim());
        // This is a copy, so later changes to selectedIds do not reach the params handed to the
        // worker.
        params.setProducts(new ArrayList<>(selectedIds));
        binding.emptyState.setVisibility(View.GONE);
        binding.setUploading(true);
        ProgressDialog dialog = ProgressDialog.showDialog(getSupportFragmentManager());
        // The params are serialized into the work input during this call, so the returned id is
        // the only link between the screen and the upload.
        UUID workId = PostStoryWorker.enqueuePostStory(this, params);
        // Observing with this activity as lifecycle owner stops updates once it is destroyed; the
        // observer also receives the progress dialog shown above.
        WorkManager.getInstance(getApplicationContext()).getWorkInfoByIdLiveData(workId)
                .observe(this, new StoryWorkObserver(this, dialog));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops while the screen is not in the foreground; the player keeps its media
        // item.
        if (player != null)
            player.setPlayWhenReady(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The player is released and nulled, so the null checks in onPause and
            // openArticleSelection skip it afterwards.
            player.release();
            player = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
