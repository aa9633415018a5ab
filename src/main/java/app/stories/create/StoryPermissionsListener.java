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

import j.c.p_2;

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
        // The request always continues without showing a rationale first.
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
        j.c.u.a disposables = presenter.disposables;
        MediaLoader loader = new MediaLoader(contentResolver);
        // Media are loaded on a background scheduler and delivered on the main thread.
        p_2 source = new j.c.y.e.f.a<>(loader).j(j.c.b0.a.b).g(j.c.t.a.a.a());
        StoryListSubscriber subscriber = new StoryListSubscriber(presenter, callback);
        source.a(subscriber);
        // The subscriber is added to the presenter's disposables so the subscription can be
        // released together with them.
        disposables.c(subscriber);
    }
}
