/*
 * Reads the list of recently viewed annonces from preferences, where it is stored as JSON under
 * "recent_annonces". It also declares AnnonceSearchParams and the SortType codes.
 * RecentAnnonceUpdater writes the same key, so the key and the RecentAnnonce shape must match in
 * both classes.
 */
package app.api.callback;

import android.content.Context;

import app.binding.PreferenceHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.AnnonceMeta;
import com.lanridex.gartetia.model.RecentAnnonce;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RecentAnnonceStore extends BaseViewModel {

    public List<RecentAnnonce> loadRecentAnnonces(Context context) {
        PreferenceHelper pref = PreferenceHelper.getInstance(context);
        String jsonData = pref.getString("recent_annonces", null);
        // The TypeToken keeps the generic element type, so Gson builds RecentAnnonce objects
        // instead of generic maps.
        Type type = new TypeToken<List<RecentAnnonce>>() {}.getType();

        List<RecentAnnonce> recents;
        // A missing key yields null JSON, which Gson turns into null, and malformed JSON throws.
        // Both cases end as an empty ArrayList, so this method never returns null.
        try {
            recents = new Gson().fromJson(jsonData, type);
            if (recents == null) {
                recents = new ArrayList<>();
            }
        } catch (Exception e) {
            recents = new ArrayList<>();
        }
        return recents;
    }

    public static class AnnonceSearchParams {
        public String keyword;
        public boolean isFresh = false;
        public Long categoryId;
        public Long brandId;
        public List<Long> cityIds;
        public List<Long> tagIds;
        public List<Long> annonceIds;
        public List<Integer> statusCodes;
        /**
         * Boxed fields such as this one start as null, unlike the primitives isFresh and
         * includeFilterData, which start false.
         */
        public Boolean isSold = null;
        public SortType sortType = SortType.ALL;
        public Long userId;
        public Boolean isFavorite;
        public Long minPrice;
        public Long maxPrice;
        public Boolean hasPhoto;
        public Boolean hasVideo;
        public BaseNetworkCall<Annonce> listener;
        public List<AnnonceMeta> metas;
        public Integer page;
        public boolean includeFilterData;
        public Boolean deliveryOnly;
        public Boolean soldOnly;
        public Boolean discussOnly;
        public Integer discount;
        public Boolean fixedDiscount;
        public String sortOrder;

        public AnnonceSearchParams withAnnonceIds(List<Long> annonceIds) {
            // Null or empty input leaves any earlier annonceIds unchanged; the method returns this
            // for chaining.
            if (annonceIds != null && !annonceIds.isEmpty()) {
                this.annonceIds = annonceIds;
            }
            return this;
        }
    }

    public enum SortType {
        ALL(0),
        NEAREST(1),
        MOSTVIEW(2),
        SOLD(3),
        RECENT(4),
        OFFER(5),
        TREND(6),
        FOLLOW(7),
        ELECTRONIC(8),
        PHONE(9),
        DISCUSS(10),
        BEST_OFFERT_NEAREST(11),
        SPECIAL_OFFERT(12);

        /**
         * Each code equals the constant's position, 0 to 12, but it is stored explicitly, so
         * reordering the constants does not change the codes.
         */
        public final int code;

        SortType(int code) {
            this.code = code;
        }
    }

}
