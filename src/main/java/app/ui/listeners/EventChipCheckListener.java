/*
 * Reloads the user's event list whenever a chip in the filter group becomes checked, using that
 * chip's text as the filter.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanridex.gartetia.activity.UserEventListActivity;

import java.util.Objects;

public final class EventChipCheckListener implements ChipGroup.OnCheckedChangeListener {
  public final UserEventListActivity activity;

  public EventChipCheckListener(UserEventListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(ChipGroup group, int checkedId) {
    UserEventListActivity activity = this.activity;
    Objects.requireNonNull(activity);
    // When the selection is cleared the group passes View.NO_ID, findViewById returns null, and
    // nothing is reloaded.
    Chip chip = (Chip) group.findViewById(checkedId);
    if (chip != null) {
      activity.binding.loadingBar.setVisibility(View.VISIBLE);
      activity.binding.listView.setVisibility(View.GONE);
      // Paging is reset to 0 before loading, so results for the new filter start from their first
      // page.
      activity.page = 0;
      activity.filter = chip.getText().toString();
      activity.loadEvents(activity.filter);
    }
  }
}
