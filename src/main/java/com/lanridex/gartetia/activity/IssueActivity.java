/*
 * Lets the user report a problem with an order. It shows the order passed in the intent, loads the
 * list of reasons from the shop API and offers three image slots filled from the camera or
 * gallery. Each slot's click listener gets its Media object and index. requestPermissionsAndPick
 * asks for storage and camera permissions, remembers the index and opens the picker.
 * onActivityResult then writes the picked paths into media starting at that slot. The media list
 * and the imageViews array share indices 0 to 2.
 */
package com.lanridex.gartetia.activity;

import android.content.pm.ActivityInfo;
import com.fxn.pix.Options;
import androidx.databinding.DataBindingUtil;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import app.api.ApiClient;
import app.api.ListCallback;
import app.binding.ImageLoader;
import app.binding.UiUtils;
import app.api.callback.BaseNetworkCall;
import app.databinding.OrderFormBinding;
import app.ui.listeners.IssueMediaClickListener;
import app.ui.listeners.IssueSubmitClickListener;
import app.ui.listeners.MotifListCallback;
import app.ui.listeners.PlayServicesCheckActivity;

import com.fxn.pix.Pix;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Order;


import java.util.ArrayList;
import java.util.List;

public class IssueActivity extends PlayServicesCheckActivity {

    public OrderFormBinding binding;
    public Order order;
    /**
     * Holds exactly three entries once onCreate has run, one per image slot, each at the same
     * index as its view in imageViews.
     */
    public List<Media> media = new ArrayList<>();
    public final ImageView[] imageViews = new ImageView[3];
    /**
     * Slot chosen by the last pick request. onActivityResult starts filling from here.
     */
    public int pendingImageIndex;
    public ArrayAdapter<CharSequence> adapter;
    public List<CharSequence> categories = new ArrayList<>();
    /**
     * Starts at 0 before any reason has been chosen.
     */
    public long selectedMotifId = 0;
    public static final int PAGE_START = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_issue);
        UiUtils.setupToolbar(this);

        Intent i = getIntent();
        // Without an order there is nothing to report on, so the screen closes and returns before
        // binding anything.
        if(!i.hasExtra("order")) {
            finish();
            return;
        }
        order = (Order) i.getSerializableExtra("order");
        binding.setOrder(order);

        BaseNetworkCall callback = new MotifListCallback(this);
        // loaded is set before the request is enqueued, as loadMessages in IssueMessageActivity
        // also does.
        callback.loaded = true;
        ApiClient.shopApi().getMotifs().enqueue(new ListCallback(callback));

        imageViews[0] = this.binding.imageOne;
        imageViews[1] = this.binding.imageTwo;
        imageViews[2] = this.binding.imageThree;

        // Three empty placeholders, one per image view, are added before the loop below ties them
        // to listeners by index.
        media.add(new Media());
        media.add(new Media());
        media.add(new Media());

        for (final Media m : media){
            final int i1 = media.indexOf(m);
            // The index ties each listener to both its Media entry and its image view.
            imageViews[i1].setOnClickListener(new IssueMediaClickListener(this, m, i1));
        }

        this.binding.submitButton.setOnClickListener(new IssueSubmitClickListener(this));
    }

    public final void requestPermissionsAndPick(int imageIndex) {
        // Dexter requests all three permissions together and reports them in one result.
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // If any permission is permanently denied, a dialog is shown instead of
                        // the picker. Otherwise the picker opens, even when some permissions were
                        // only denied this time.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            UiUtils.showPermissionDialog(IssueActivity.this);
                        } else {
                            pendingImageIndex = imageIndex;
                            // The picker allows up to three pictures, matching the three slots.
                            // Request code 34292 is the one checked in onActivityResult.
                            Options options = Options.init()
                                    .setRequestCode(34292)
                                    .setCount(3)
                                    // Pictures only, no videos.
                                    .setMode(Options.Mode.Picture)
                                    .setFrontfacing(false)
                                    .setPath("shopapp")
                                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            Pix.start(IssueActivity.this, options);
                        }
                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the permission request without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 34292) {
            if (data != null) {
                ArrayList<String> returnValue = data.getStringArrayListExtra("image_results");
                // A missing result list means nothing was picked, so the slots stay unchanged.
                if (returnValue == null) return;
                int index = pendingImageIndex;
                for (final String s : returnValue) {
                    // Each returned path fills the next slot, and the modulo wraps past the last
                    // slot. For example, starting at slot 2 with two images, the first goes to
                    // slot 2 and the second to slot 0.
                    Media m = media.get(index % imageViews.length);
                    m.setLocal(true);
                    m.setPath(s);
                    m.setChanged(true);
                    // The entry is marked as a local, changed file before the loader shows it in
                    // its slot.
                    ImageLoader.loadMedia(m, imageViews[index % imageViews.length]);
                    index++;
                }
            }
        }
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
