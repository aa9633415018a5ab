package app.ui.dialog;

import androidx.fragment.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

/**
 * Closes this menu and opens the reply dialog for the same story.
 */
public final class ReplyDialogClickListener implements View.OnClickListener {
  public final StoryMenuProblemsDialogFragment owner;

  public ReplyDialogClickListener(final StoryMenuProblemsDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(final View view) {
    StoryMenuProblemsDialogFragment owner = this.owner;
    owner.dismiss();
    // The parent manager is read from the owner here, and the new dialog is shown on it.
    FragmentManager fragmentManager = owner.getParentFragmentManager();
    int id = owner.story.id;
    Bundle bundle = new Bundle();
    // The id is boxed and stored under "storyId" as a Serializable, so the report dialog must read
    // it back that way.
    bundle.putSerializable("storyId", id);
    SignalStoryDialogFragment dialog = new SignalStoryDialogFragment();
    dialog.setArguments(bundle);
    dialog.show(fragmentManager, dialog.getTag());
  }
}
