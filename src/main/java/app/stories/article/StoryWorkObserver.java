/*
 * Watches the state of background story work and closes the progress dialog once it ends. On
 * success it returns the work's "data" output to the caller as an OK result and finishes the
 * activity. On failure it shows the divider and a connection error whose action resubmits the
 * story. Other states are ignored.
 */
package app.stories.article;

import android.content.Intent;
import android.view.View;

import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.Objects;

public final class StoryWorkObserver implements Observer<WorkInfo> {
	public final StoryArticleSectionActivity activity;
	public final ProgressDialog progressDialog;

	public StoryWorkObserver(StoryArticleSectionActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	public final void onChanged(WorkInfo workInfo) {
		StoryArticleSectionActivity activity = this.activity;
		DialogFragment dialog = this.progressDialog;
		Objects.requireNonNull(activity);
		if(workInfo != null) {
			WorkInfo.State state = workInfo.getState();
			if(state == WorkInfo.State.SUCCEEDED) {
				Objects.requireNonNull(dialog);
				try {
					// Any exception from dismiss is swallowed so the result is still delivered.
					dialog.dismiss();
				} catch (Exception e1) {
				}
				// The work output is handed back to the caller as the "result" extra.
				String result = workInfo.getOutputData().getString("data");
				Intent intent = new Intent();
				intent.putExtra("result", result);
				// -1 is Activity.RESULT_OK.
				activity.setResult(-1, intent);
				activity.finish();
			} else if(state == WorkInfo.State.FAILED) {
				activity.binding.divider.setVisibility(View.VISIBLE);
				Objects.requireNonNull(dialog);
				try {
					dialog.dismiss();
				} catch (Exception e3) {
				}
				// The action is ArticleSectionDoneListener, which calls submitStory again.
				UiUtils.showConnectionError(activity.binding.getRoot(), new ArticleSectionDoneListener(activity));
			}
		}
	}
}
