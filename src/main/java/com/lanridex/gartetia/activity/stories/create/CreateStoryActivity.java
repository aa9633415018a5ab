package com.lanridex.gartetia.activity.stories.create;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fxn.pix.Pix;
import com.karumi.dexter.Dexter;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.CreateStoryParams;

import java.util.ArrayList;
import java.util.List;

import app.binding.UiUtils;
import app.databinding.CardListBinding;
import app.stories.create.StoryMediaPickListener;
import app.stories.create.StoryPermissionsListener;
import app.stories.create.StoryPublishCallback;
import app.stories.media.MediaAdapter;

/**
 * First step of a new story: pick a picture or a video, from the gallery grid or the picker. The
 * picked media goes on to the article step, which publishes the story; its result comes back
 * here and is handed to this screen's caller. An annonce given in the "_annonce" extra is
 * attached to the story.
 */
public class CreateStoryActivity extends AppCompatActivity implements MediaAdapter.OnMediaClickListener {

    /**
     * Request code for a picture picked in Pix. onActivityResult handles it the same way as the
     * video code and takes only the first returned path.
     */
    public static final int PICK_PICTURE_REQUEST = 101;
    public static final int PICK_VIDEO_REQUEST = 201;

    public CardListBinding binding;
    /** True once the storage and camera permissions are granted. */
    public boolean pendingPick = false;
    public String selectedPath;
    public boolean isLoading = false;
    public Annonce annonce;
    public ActivityResultLauncher<Intent> publishLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_story);
        UiUtils.setupToolbar(this);
        // Null when the extra is absent. The story is then sent with an empty product list.
        annonce = (Annonce) getIntent().getSerializableExtra("_annonce");
        // registerForActivityResult must run before the activity is started, so the launcher is
        // made here and not when a media is picked.
        publishLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new StoryPublishCallback(this));

        StoryMediaPickListener pickListener = new StoryMediaPickListener(this);
        binding.cardFirst.setOnClickListener(pickListener);
        binding.cardSecond.setOnClickListener(pickListener);

        Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .withListener(new StoryPermissionsListener(this))
                .check();
    }

    /**
     * A media tapped in the gallery grid.
     */
    public void handleSelectedMedia(String path) {
        selectedPath = path;
        // A media taken from the grid serves as its own thumbnail.
        handleEditedMedia(path, path);
    }

    /**
     * Opens the article step with the media and its thumbnail.
     */
    public void handleEditedMedia(String mediaPath, String thumbPath) {
        CreateStoryParams params = new CreateStoryParams();
        params.setMedia(mediaPath);
        params.setThumbPath(thumbPath);
        // The product list is always set, and it is empty when there is no annonce, so the article
        // step never reads a null list from this screen.
        List<Integer> products = new ArrayList<>();
        if (annonce != null)
            products.add((int) annonce.id);
        params.setProducts(products);
        Intent intent = new Intent(this, StoryArticleSectionActivity.class);
        intent.putExtra("bean", params);
        publishLauncher.launch(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, leaves the screen unchanged.
        if (resultCode != RESULT_OK || data == null)
            return;
        if (requestCode == PICK_PICTURE_REQUEST || requestCode == PICK_VIDEO_REQUEST) {
            ArrayList<String> results = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
            // A missing or empty result list is ignored. Only the first path counts, even if
            // several were returned.
            if (results != null && !results.isEmpty())
                handleSelectedMedia(results.get(0));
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
