/*
 * Reacts to the story screen's media permission request. If any permission is refused, it shows
 * the settings dialog and closes the screen. If all are granted, it marks the activity ready to
 * pick and starts loading device media off the main thread, with a StoryMediaLoadCallback handed
 * to the subscriber. The pendingPick flag set here is what StoryMediaPickListener checks before it
 * opens a picker.
 */
package app.stories.create;

import android.content.ContentResolver;

import app.api.callback.MediaLoader;
import app.api.callback.StoryListSubscriber;
import app.api.callback.StoryPresenter;
import app.binding.UiUtils;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanridex.gartetia.activity.stories.create.CreateStoryActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * <p>Permissions listener of the story creation screen. Once all permissions are granted,
 * the device's media assets are loaded
 * </p>
 */
public class StoryPermissionsListener implements MultiplePermissionsListener {

    public final CreateStoryActivity activity;

    public StoryPermissionsListener(CreateStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                   PermissionToken token) {
        // Continues the request without showing any rationale first.
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport permissions) {
        // First check permissions
        if (permissions.isAnyPermissionPermanentlyDenied()) {
            // Display settings dialog
            UiUtils.showPermissionDialog(activity);
            activity.finish();
            return;
        } else {
            // Reached when permissions are denied without being permanently denied; this branch
            // acts the same as the one above.
            if (!permissions.areAllPermissionsGranted()) {
                // Display settings dialog
                UiUtils.showPermissionDialog(activity);
                activity.finish();
                return;
            }
        }

        // All permissions are granted !
        // Update current state
        activity.pendingPick = true;
        // Load the media assets in the background and deliver them on the main thread
        StoryPresenter presenter = new StoryPresenter();
        ContentResolver contentResolver = activity.getContentResolver();
        StoryMediaLoadCallback callback = new StoryMediaLoadCallback(activity);
        CompositeDisposable disposables = presenter.disposables;
        MediaLoader loader = new MediaLoader(contentResolver);
        // The loader runs on the io scheduler and its result is observed on the main thread, since
        // the callback changes views.
        StoryListSubscriber subscriber = Single.create(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new StoryListSubscriber(presenter, callback));
        // The subscription is added to the presenter's disposables so it can be disposed through
        // that presenter.
        disposables.add(subscriber);
    }
}
