/*
 * Moves an annonce to the front of the stored recent list, adding it when absent. It then saves
 * the list back under the preference key that RecentAnnonceStore reads.
 */
package app.api.callback;

import android.content.Context;

import app.binding.PreferenceHelper;

import com.google.gson.Gson;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.RecentAnnonce;

import java.util.Iterator;
import java.util.List;

public final class RecentAnnonceUpdater implements Runnable {

    public final RecentAnnonceStore store;
    public final Context context;
    public final Annonce annonce;

    public RecentAnnonceUpdater(RecentAnnonceStore store, Context context, Annonce annonce) {
        this.store = store;
        this.context = context;
        this.annonce = annonce;
    }

    @Override
    public final void run() {
        final RecentAnnonceStore obj = store;
        final Context con = context;
        Annonce item = annonce;
        List<RecentAnnonce> list = obj.loadRecentAnnonces(con);
        RecentAnnonce existing = null;
        Iterator<RecentAnnonce> iterator = list.iterator();

        while (iterator.hasNext()) {
            RecentAnnonce last = iterator.next();
            // Entries are matched on id, and the first match wins.
            if (last.id == item.id) {
                existing = last;
                break;
            }
        }

        boolean isUnique = existing == null;
        if (existing == null) {
            existing = new RecentAnnonce();
            existing.id = item.id;
        }

        existing.name = item.name;
        // Name and thumbnail URL are refreshed even for an existing entry; a missing thumb stores
        // null.
        existing.imageUrl = item.thumb != null ? item.thumb.getUrl() : null;
        if (!isUnique) {
            // An existing entry is removed before reinsertion, so moving it keeps the list size
            // unchanged.
            list.remove(existing);
        }

        // most recent first, at most 10 entries kept
        list.add(0, existing);
        // Only a new id can grow the list. With 10 stored, inserting an 11th at index 0 and
        // dropping the last entry leaves 10, and the oldest entry is gone.
        if (list.size() > 10) {
            list.remove(list.size() - 1);
        }

        PreferenceHelper.getInstance(con).putString("recent_annonces", new Gson().toJson(list));
    }

}
