package app.viewmodel;

import com.lanridex.gartetia.model.Event;

import e.s.b0;
import e.s.s;

import java.util.List;

/**
 * Holds the events list and logs when it is created.
 */
public class CoHostViewModel extends b0 {
    public final s<List<Event>> events;

    public CoHostViewModel() {
        this.events = new s<>();
        r.a.a.d.a("CoHostViewModel::init", new Object[0]);
    }
}
