package app.messaging;

import android.content.Context;

import e.i.b.n_2;

/**
 * Holds a context for the implemented interface; nothing else is stored.
 */
public final class AppContextHolder implements n_2 {
    public final
    Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
