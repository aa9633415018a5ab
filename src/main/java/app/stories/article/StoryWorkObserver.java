package app.stories.article;

import android.content.Intent;
import android.view.View;

import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.activity.stories.create.article.add.StoryArticleSectionActivity;

import e.p.c.l_2;
import e.s.t;

import java.util.Objects;

/**
 * Watches the story upload work; on success returns its output to the caller, on failure shows a
 * retry prompt.
 */
public final class StoryWorkObserver implements t {
	public final StoryArticleSectionActivity activity;
	public final ProgressDialog progressDialog;

	public StoryWorkObserver(StoryArticleSectionActivity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	public final void d(Object obj) {
		StoryArticleSectionActivity activity = this.activity;
		l_2 dialog = this.progressDialog;
		e.i0.t workInfo = (e.i0.t) obj;
		Objects.requireNonNull(activity);
		if(workInfo != null) {
			e.i0.t.a state = workInfo.b_4;
			if(state == e.i0.t.a.SUCCEEDED) {
				Objects.requireNonNull(dialog);
				try {
					// Dismissing may throw once the activity is gone; the exception is ignored so
					// the result is still delivered.
					dialog.r(false, false);
				} catch (Exception e1) {
				}
				// The work output is handed back to the caller as the "result" extra.
				String result = workInfo.c.d("data");
				Intent intent = new Intent();
				intent.putExtra("result", result);
				// -1 is Activity.RESULT_OK.
				activity.setResult(-1, intent);
				activity.finish();
			} else if(state == e.i0.t.a.FAILED) {
				activity.binding.errorView.setVisibility(View.VISIBLE);
				Objects.requireNonNull(dialog);
				try {
					dialog.r(false, false);
				} catch (Exception e3) {
				}
				UiUtils.showConnectionError(activity.binding.root, new ArticleSectionDoneListener(activity));
			}
		}
	}
}
