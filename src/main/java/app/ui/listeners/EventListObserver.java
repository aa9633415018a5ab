package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.lanridex.gartetia.activity.UserEventListActivity;

import java.util.List;
import java.util.Objects;

/**
 * Appends each page of events; a null page is ignored.
 */
public final class EventListObserver implements Observer<Object> {
  public final UserEventListActivity activity;

  public EventListObserver(UserEventListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    UserEventListActivity activity = this.activity;
    List data = (List) value;
    Objects.requireNonNull(activity);
    if (data != null) {
      // The size is read before addAll so the first page triggers a full refresh and later pages
      // notify only the appended rows.
      int start = activity.events.size();
      activity.events.addAll(data);
      if (start == 0) {
        activity.binding.listView.getAdapter().notifyDataSetChanged();
      } else {
        activity.binding.listView.getAdapter().notifyItemRangeInserted(start, data.size());
      }
    }
  }
}
