/*
 * Shows events in the user event layout, each with a nested list of co-hosts. The events list
 * passed in is kept as is, not copied.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;

import app.databinding.EventDetailBinding;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Event;

import java.util.List;

public class EventAdapter extends BaseBindingAdapter {
    public final List<Event> events;

    public EventAdapter(List<Event> events) {
        this.events = events;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public Object getItem(int position) {
        return events.get(position);
    }

    @Override
    public void bindItem(ViewDataBinding binding, int position) {
        EventDetailBinding eventDetailBiding = (EventDetailBinding) binding;
        Event event = events.get(position);
        // A fresh co-host adapter is built on every bind.
        CoHostAdapter coHostAdapter = new CoHostAdapter(event.coHosts);
        eventDetailBiding.speakerList.setAdapter(coHostAdapter);
        // With nested scrolling off the inner speaker list does not scroll by itself inside the
        // outer list.
        eventDetailBiding.speakerList.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_user_event;
    }

}
