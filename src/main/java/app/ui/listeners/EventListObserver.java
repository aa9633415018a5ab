package app.ui.listeners;

import com.lanridex.gartetia.activity.UserEventListActivity;

import java.util.List;
import java.util.Objects;

/**
 * Appends each page of events; a null page is ignored.
 */
public final class EventListObserver implements e.s.t {
  public final UserEventListActivity activity;

  public EventListObserver(UserEventListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void d(Object value) {
    UserEventListActivity activity = this.activity;
    List data = (List) value;
    Objects.requireNonNull(activity);
    if (data != null) {
      // Emptiness is read before addAll so the first page triggers a full refresh instead of an
      // item change at 0.
      boolean isEmpty = activity.events.isEmpty();
      activity.events.addAll(data);
      if (isEmpty) {
        activity.binding.recyclerView.getAdapter().h.b();
      } else {
        activity.binding.recyclerView.getAdapter().g(0);
      }
    }
  }
}
