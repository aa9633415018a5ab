// Stand-in for the app's REST backend, for tests and the start command: the in-memory store
// (users, sessions, catalogue, annonces, likes, orders, offers, messages, notifications).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Records are kept as JSON objects under the field names of the app's models (@SerializedName),
 * so what is stored is what is answered. Related records are stored by id and joined when a
 * record is rendered. All methods are called under the store's lock (BackendServer synchronizes).
 */
public final class Store {
    public final Map<Long, JsonObject> users = new LinkedHashMap<>();
    public final Map<Long, String> passwords = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new LinkedHashMap<>();
    public final List<JsonObject> sessions = new ArrayList<>();
    public final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    public final Map<Long, JsonObject> cities = new LinkedHashMap<>();
    /** Cities where delivery is offered (cities/delivery). */
    public final Set<Long> deliveryCities = new HashSet<>();
    public final Map<Long, JsonObject> regions = new LinkedHashMap<>();
    public final Map<Long, JsonObject> districts = new LinkedHashMap<>();
    public final Map<Long, JsonObject> brands = new LinkedHashMap<>();
    public final Map<Long, JsonObject> etats = new LinkedHashMap<>();
    public final Map<Long, JsonObject> annonces = new LinkedHashMap<>();
    /** "userId:annonceId" of every like (a like is also the favourite). */
    public final Set<String> likes = new HashSet<>();
    /** "followerId:followedId". */
    public final Set<String> follows = new HashSet<>();
    public final Map<Long, JsonObject> paymentMethods = new LinkedHashMap<>();
    public final Map<Long, JsonObject> addresses = new LinkedHashMap<>();
    public final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    public final Map<Long, JsonObject> offers = new LinkedHashMap<>();
    public final Map<Long, JsonObject> offerItems = new LinkedHashMap<>();
    public final Map<Long, JsonObject> dialogs = new LinkedHashMap<>();
    public final Map<Long, JsonObject> messageItems = new LinkedHashMap<>();
    /** The recorded voice messages' audio, by message item id. */
    public final Map<Long, byte[]> voices = new LinkedHashMap<>();
    public final Map<Long, JsonObject> notifications = new LinkedHashMap<>();
    public final Map<Long, JsonObject> coupons = new LinkedHashMap<>();
    public final Map<Long, JsonObject> issues = new LinkedHashMap<>();
    public final Map<Long, JsonObject> issueMessages = new LinkedHashMap<>();
    public final Map<Long, JsonObject> stories = new LinkedHashMap<>();
    public final Map<Long, JsonObject> ratings = new LinkedHashMap<>();
    public final Map<Long, JsonObject> reviews = new LinkedHashMap<>();
    public final Map<Long, JsonObject> reports = new LinkedHashMap<>();
    /** Keywords searched, as {id, keyword, user_id}. */
    public final List<JsonObject> searches = new ArrayList<>();
    /** App events and contact/share counts posted by the app. */
    public final List<JsonObject> events = new ArrayList<>();
    /** The users' own events (the Event model; "user_id" is the owner, start_ms/end_ms kept for filtering). */
    public final Map<Long, JsonObject> userEvents = new LinkedHashMap<>();
    private long nextId = 1000;

    public static final String PICTURES = "http://127.0.0.1:9/pictures/";

    Store() {
        seed();
    }

    synchronized long newId() {
        return nextId++;
    }

    // ---- dates

    public static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String now() {
        return date(System.currentTimeMillis());
    }

    // ---- small JSON helpers

    static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String v = e.getAsString();
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    static JsonObject media(long id, String url) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("url", url);
        m.addProperty("file_name", url.substring(url.lastIndexOf('/') + 1));
        return m;
    }

    static JsonArray ids(List<Long> list) {
        JsonArray a = new JsonArray();
        for (Long x : list) a.add(x);
        return a;
    }

    // ---- seed

    private void seed() {
        long[][] tree = {{1, 11, 12}, {2, 21, 22}, {3, 31, 32}, {4, 41, 42}};
        String[][] names = {{"Véhicules", "Voitures", "Motos"}, {"Immobilier", "Appartements", "Maisons"},
                {"Électronique", "Téléphones", "Ordinateurs"}, {"Mode", "Vêtements", "Chaussures"}};
        for (int i = 0; i < tree.length; i++) {
            for (int j = 0; j < 3; j++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", tree[i][j]);
                c.addProperty("name", names[i][j]);
                c.addProperty("icon", PICTURES + "category-" + tree[i][j] + ".png");
                c.addProperty("description", names[i][j]);
                c.addProperty("livraison_supported", i >= 2);
                c.addProperty("featured", j == 0);
                if (j > 0) c.addProperty("parent_id", tree[i][0]);
                categories.put(tree[i][j], c);
            }
        }
        JsonObject size = new JsonObject(); // the shoes' size: a meta picked from its values (meta_type 2, select)
        size.addProperty("id", 71);
        size.addProperty("name", "Pointure");
        size.addProperty("meta_type", 2);
        size.addProperty("category_id", 42);
        size.addProperty("suffix", "EU"); // the unit shown after the value
        JsonArray sizes = new JsonArray();
        for (String v : new String[]{"39", "40", "41"}) sizes.add(v);
        size.add("value", sizes);
        JsonArray metas = new JsonArray();
        metas.add(size);
        categories.get(42L).add("metas", metas);
        String[] cityNames = {"Brazzaville", "Pointe-Noire"};
        long regionId = 100, districtId = 300;
        for (int i = 0; i < cityNames.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", i + 1);
            c.addProperty("name", cityNames[i]);
            c.addProperty("lat", i == 0 ? "-4.2634" : "-4.7761");
            c.addProperty("lng", i == 0 ? "15.2429" : "11.8635");
            deliveryCities.add((long) i + 1);
            cities.put((long) i + 1, c);
            for (int r = 1; r <= 2; r++) {
                JsonObject reg = new JsonObject();
                long rid = regionId++;
                reg.addProperty("id", rid);
                reg.addProperty("name", cityNames[i] + " Centre " + r);
                reg.addProperty("city_id", i + 1);
                reg.addProperty("city_name", cityNames[i]);
                regions.put(rid, reg);
                for (int d = 1; d <= 2; d++) {
                    JsonObject dis = new JsonObject();
                    long did = districtId++;
                    dis.addProperty("id", did);
                    dis.addProperty("name", "Quartier " + r + "." + d);
                    dis.addProperty("region_id", rid);
                    districts.put(did, dis);
                }
            }
        }
        String[] brandNames = {"Marque Alpha", "Marque Beta", "Marque Gamma"};
        for (int i = 0; i < brandNames.length; i++) {
            JsonObject br = new JsonObject();
            br.addProperty("id", i + 1);
            br.addProperty("name", brandNames[i]);
            br.addProperty("icon", PICTURES + "brand-" + (i + 1) + ".png");
            br.add("media", media(500 + i + 1, PICTURES + "brand-" + (i + 1) + ".png")); // the logo as the app reads it (Brand.getIcon)
            brands.put((long) i + 1, br);
        }
        String[] etatNames = {"Neuf", "Comme neuf", "Bon état", "Usagé"};
        for (int i = 0; i < etatNames.length; i++) {
            JsonObject e = new JsonObject();
            e.addProperty("id", i + 1);
            e.addProperty("title", etatNames[i]);
            etats.put((long) i + 1, e);
        }
        String[][] pm = {{"Mobile Money", "Paiement par téléphone"}, {"Carte bancaire", "Paiement par carte"}};
        for (int i = 0; i < pm.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", i + 1);
            p.addProperty("display_name", pm[i][0]);
            p.addProperty("shot_description", pm[i][1]);
            p.addProperty("icon", PICTURES + "payment-" + (i + 1) + ".png");
            paymentMethods.put((long) i + 1, p);
        }
        JsonObject seller = newUser("Vendeur", "Démo", "+242060000001", "vendeur@example.test", "secret", false);
        JsonObject buyer = newUser("Acheteur", "Démo", "+242060000002", "acheteur@example.test", "secret", false);
        seller.addProperty("is_pro", true);
        long sellerId = l(seller, "id");
        Object[][] seeds = {
                {"Téléphone Android 64 Go", "Téléphone en très bon état, chargeur inclus.", 85000, 31L, 2L, 1L, 0},
                {"Ordinateur portable 15 pouces", "Portable pour le bureau, 8 Go de mémoire.", 250000, 32L, 3L, 2L, 220000},
                {"Voiture citadine 2015", "Voiture économique, entretien à jour.", 3500000, 11L, 1L, 3L, 0},
                {"Appartement 3 pièces à louer", "Appartement lumineux proche du marché.", 150000, 21L, 0L, 3L, 0},
                {"Chaussures de sport pointure 42", "Chaussures neuves jamais portées.", 20000, 42L, 1L, 1L, 15000},
                {"Robe en pagne", "Robe cousue main, taille M.", 12000, 41L, 0L, 1L, 0}};
        for (int i = 0; i < seeds.length; i++) {
            Object[] sd = seeds[i];
            JsonObject a = newAnnonce(sellerId, (String) sd[0], (String) sd[1], (Integer) sd[2], (Long) sd[3],
                    (Long) sd[4], (Long) sd[5], 1, 100, 300);
            int promo = (Integer) sd[6];
            if (promo > 0) a.addProperty("prix_promo", promo);
            a.addProperty("annonce_view_count", 10L * (seeds.length - i));
            for (int m = 0; m < 2; m++) {
                long mid = newId();
                a.getAsJsonArray("medias").add(media(mid, PICTURES + "annonce-" + l(a, "id") + "-" + m + ".jpg"));
            }
        }
        addNotification(l(buyer, "id"), "welcome", 0, "Bienvenue", "Bienvenue sur le marché.", null);
    }

    // ---- users

    public JsonObject newUser(String name, String lastName, String phone, String email, String password, boolean anonymous) {
        JsonObject u = new JsonObject();
        long id = newId();
        u.addProperty("id", id);
        u.addProperty("name", name);
        if (lastName != null) u.addProperty("last_name", lastName);
        u.addProperty("username", name == null ? "user" + id : name.toLowerCase(Locale.ROOT).replace(' ', '.') + id);
        if (phone != null) u.addProperty("phone", phone);
        if (email != null) u.addProperty("email", email);
        u.addProperty("is_pro", false);
        u.addProperty("is_anonyme", anonymous);
        u.addProperty("city_id", 1);
        u.addProperty("region_id", 100);
        u.addProperty("district_id", 300);
        u.addProperty("profile_pic", PICTURES + "user-" + id + ".jpg");
        u.add("media", media(newId(), PICTURES + "user-" + id + ".jpg"));
        u.addProperty("created", now());
        users.put(id, u);
        if (password != null) passwords.put(id, password);
        return u;
    }

    /** Opens a session for the user and returns its token (the "jwt" the app sends back). */
    public String issueToken(long userId) {
        String token = "tok-" + userId + "-" + UUID.randomUUID();
        tokens.put(token, userId);
        return token;
    }

    public JsonObject findUserByLogin(String login) {
        if (login == null) return null;
        String norm = login.replace(" ", "");
        for (JsonObject u : users.values()) {
            if (norm.equalsIgnoreCase(s(u, "phone") == null ? null : s(u, "phone").replace(" ", ""))
                    || login.equalsIgnoreCase(s(u, "email")) || login.equalsIgnoreCase(s(u, "username"))) {
                return u;
            }
        }
        // A phone given without or with another country prefix still matches on its last 9 digits.
        String digits = norm.replaceAll("\\D", "");
        if (digits.length() >= 8) {
            for (JsonObject u : users.values()) {
                String p = s(u, "phone");
                if (p != null) {
                    String pd = p.replaceAll("\\D", "");
                    int n = Math.min(9, Math.min(pd.length(), digits.length()));
                    if (n >= 8 && pd.endsWith(digits.substring(digits.length() - n))) return u;
                }
            }
        }
        return null;
    }

    public JsonObject userJson(long id, Long viewer) {
        JsonObject u = users.get(id);
        if (u == null) return null;
        JsonObject o = u.deepCopy();
        long online = annonces.values().stream().filter(a -> l(a, "user_id") == id && b(a, "is_online")).count();
        o.addProperty("annonce_count_online", online);
        o.addProperty("product_count", online);
        o.addProperty("sell_count", orders.values().stream().filter(x -> sellerOf(x) == id).count());
        o.addProperty("follower_count", follows.stream().filter(f -> f.endsWith(":" + id)).count());
        o.addProperty("following_count", follows.stream().filter(f -> f.startsWith(id + ":")).count());
        o.addProperty("following", viewer != null && follows.contains(viewer + ":" + id));
        if (cities.containsKey(l(u, "city_id"))) o.add("city", cities.get(l(u, "city_id")).deepCopy());
        if (regions.containsKey(l(u, "region_id"))) o.add("region", regions.get(l(u, "region_id")).deepCopy());
        if (districts.containsKey(l(u, "district_id"))) o.add("district", districts.get(l(u, "district_id")).deepCopy());
        return o;
    }

    // ---- catalogue

    public JsonObject categoryJson(long id, boolean withChildren) {
        JsonObject c = categories.get(id);
        if (c == null) return null;
        JsonObject o = c.deepCopy();
        JsonArray children = new JsonArray();
        for (JsonObject ch : categories.values()) {
            if (l(ch, "parent_id") == id) children.add(withChildren ? categoryJson(l(ch, "id"), false) : ch.deepCopy());
        }
        o.addProperty("child_count", children.size());
        if (withChildren) o.add("children", children);
        if (c.has("parent_id") && categories.containsKey(l(c, "parent_id")))
            o.add("parent_category", categories.get(l(c, "parent_id")).deepCopy());
        o.addProperty("annonce_categorie_count", annonces.values().stream().filter(a -> inCategory(a, id)).count());
        if (!o.has("metas")) o.add("metas", new JsonArray());
        return o;
    }

    public boolean inCategory(JsonObject a, long categoryId) {
        for (JsonElement e : a.getAsJsonArray("category_ids")) {
            long c = e.getAsLong();
            if (c == categoryId) return true;
            JsonObject cat = categories.get(c);
            if (cat != null && l(cat, "parent_id") == categoryId) return true;
        }
        return false;
    }

    public JsonObject cityJson(long id) {
        JsonObject c = cities.get(id);
        if (c == null) return null;
        JsonObject o = c.deepCopy();
        o.addProperty("region_count", regions.values().stream().filter(r -> l(r, "city_id") == id).count());
        o.addProperty("annonce_count", annonces.values().stream().filter(a -> l(a, "city_id") == id).count());
        o.addProperty("user_count", users.values().stream().filter(u -> l(u, "city_id") == id).count());
        return o;
    }

    public JsonObject regionJson(long id) {
        JsonObject r = regions.get(id);
        if (r == null) return null;
        JsonObject o = r.deepCopy();
        o.addProperty("district_count", districts.values().stream().filter(d -> l(d, "region_id") == id).count());
        if (cities.containsKey(l(r, "city_id"))) o.add("city", cities.get(l(r, "city_id")).deepCopy());
        return o;
    }

    // ---- annonces

    public JsonObject newAnnonce(long userId, String name, String description, int price, long categoryId,
                                 long brandId, long etatId, long cityId, long regionId, long districtId) {
        JsonObject a = new JsonObject();
        long id = newId();
        a.addProperty("id", id);
        a.addProperty("name", name);
        a.addProperty("description", description);
        a.addProperty("price", price);
        a.addProperty("user_id", userId);
        a.add("category_ids", ids(categoryId > 0 ? List.of(categoryId) : List.of()));
        if (brandId > 0) a.addProperty("brand_id", brandId);
        if (etatId > 0) a.addProperty("etat_id", etatId);
        a.addProperty("city_id", cityId);
        a.addProperty("region_id", regionId);
        a.addProperty("district_id", districtId);
        a.addProperty("type", "1");
        a.addProperty("is_online", true);
        a.addProperty("is_sold", false);
        a.addProperty("offer_available", true);
        a.addProperty("accept_payment", true);
        a.addProperty("is_livrable", true);
        a.addProperty("is_phone_contactable", true);
        a.addProperty("is_sms_contactable", true);
        a.addProperty("is_whatsapp_contactable", true);
        a.addProperty("annonce_view_count", 0);
        a.addProperty("annonce_share_count", 0);
        a.addProperty("comment_count", 0);
        a.addProperty("expired", false);
        a.addProperty("created", now());
        a.addProperty("published_at", now());
        a.addProperty("link", "http://127.0.0.1/annonces/" + id);
        a.add("medias", new JsonArray());
        a.add("annonces_metas", new JsonArray());
        annonces.put(id, a);
        return a;
    }

    public long likeCount(long annonceId) {
        return likes.stream().filter(k -> k.endsWith(":" + annonceId)).count();
    }

    public JsonObject annonceJson(long id, Long viewer) {
        JsonObject a = annonces.get(id);
        if (a == null) return null;
        JsonObject o = a.deepCopy();
        JsonArray cats = new JsonArray();
        JsonArray annonceCats = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("category_ids")) {
            JsonObject c = categoryJson(e.getAsLong(), false);
            if (c == null) continue;
            cats.add(c);
            JsonObject ac = new JsonObject();
            ac.addProperty("id", e.getAsLong());
            ac.addProperty("annonce_id", id);
            ac.addProperty("category_id", e.getAsLong());
            ac.add("category", c.deepCopy());
            annonceCats.add(ac);
        }
        o.remove("category_ids");
        o.add("categories", cats);
        o.add("annonce_categories", annonceCats);
        JsonArray medias = a.getAsJsonArray("medias");
        if (medias.size() > 0) o.add("thumb", medias.get(0).deepCopy());
        o.addProperty("annonces_images_count", medias.size());
        o.addProperty("like_count", likeCount(id));
        o.addProperty("liked", viewer != null && likes.contains(viewer + ":" + id));
        o.addProperty("annonce_offer_count", offers.values().stream().filter(x -> l(x, "annonce_id") == id).count());
        JsonObject seller = userJson(l(a, "user_id"), viewer);
        if (seller != null) {
            o.add("user", seller);
            o.addProperty("is_pro", b(seller, "is_pro"));
        }
        if (cities.containsKey(l(a, "city_id"))) o.add("city", cities.get(l(a, "city_id")).deepCopy());
        if (regions.containsKey(l(a, "region_id"))) o.add("region", regions.get(l(a, "region_id")).deepCopy());
        if (districts.containsKey(l(a, "district_id"))) o.add("district", districts.get(l(a, "district_id")).deepCopy());
        if (brands.containsKey(l(a, "brand_id"))) o.add("brand", brands.get(l(a, "brand_id")).deepCopy());
        if (etats.containsKey(l(a, "etat_id"))) o.add("etat", etats.get(l(a, "etat_id")).deepCopy());
        o.remove("brand_id");
        o.remove("etat_id");
        return o;
    }

    /** Online annonces that pass the app's list filters (BaseListActivity's query map and lists). */
    public List<JsonObject> filterAnnonces(RecordedRequest r, Predicate<JsonObject> extra) {
        String keyword = r.param("keyword");
        String category = r.param("category_id");
        String userId = r.param("user_id");
        Long min = num(r.param("minimum")), max = num(r.param("maximum"));
        List<String> regionIds = r.params("regions[]"), districtIds = r.params("districts[]"),
                brandIds = r.params("brands[]"), etatIds = r.params("etats[]");
        boolean soldOnly = "1".equals(r.param("sold_only"));
        boolean deliveryOnly = "1".equals(r.param("livraison_only"));
        boolean discussOnly = "1".equals(r.param("discuss_only"));
        boolean discount = r.param("discount") != null && !"0".equals(r.param("discount"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : annonces.values()) {
            if (!b(a, "is_online")) continue;
            if (keyword != null && !keyword.isBlank() && !matches(a, keyword)) continue;
            if (category != null && num(category) != null && !inCategory(a, num(category))) continue;
            if (userId != null && num(userId) != null && l(a, "user_id") != num(userId)) continue;
            int price = effectivePrice(a);
            if (min != null && price < min) continue;
            if (max != null && max > 0 && price > max) continue;
            if (!regionIds.isEmpty() && !regionIds.contains(String.valueOf(l(a, "region_id")))) continue;
            if (!districtIds.isEmpty() && !districtIds.contains(String.valueOf(l(a, "district_id")))) continue;
            if (!brandIds.isEmpty() && !brandIds.contains(String.valueOf(l(a, "brand_id")))) continue;
            if (!etatIds.isEmpty() && !etatIds.contains(String.valueOf(l(a, "etat_id")))) continue;
            if (soldOnly && !b(a, "is_sold") && !a.has("prix_promo")) continue;
            if (deliveryOnly && !b(a, "is_livrable")) continue;
            if (discussOnly && !b(a, "offer_available")) continue;
            if (discount && !a.has("prix_promo")) continue;
            if (extra != null && !extra.test(a)) continue;
            out.add(a);
        }
        String sort = r.param("sort_order");
        Comparator<JsonObject> newest = Comparator.comparingLong((JsonObject a) -> l(a, "id")).reversed();
        if ("price_asc".equals(sort)) out.sort(Comparator.comparingInt(Store::effectivePrice));
        else if ("price_desc".equals(sort)) out.sort(Comparator.comparingInt(Store::effectivePrice).reversed());
        else out.sort(newest);
        return out;
    }

    static int effectivePrice(JsonObject a) {
        long promo = l(a, "prix_promo");
        return (int) (promo > 0 ? promo : l(a, "price"));
    }

    static boolean matches(JsonObject a, String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT).trim();
        String name = String.valueOf(s(a, "name")).toLowerCase(Locale.ROOT);
        String desc = String.valueOf(s(a, "description")).toLowerCase(Locale.ROOT);
        for (String w : k.split("\\s+")) {
            if (!name.contains(w) && !desc.contains(w)) return false;
        }
        return true;
    }

    static Long num(String s) {
        if (s == null) return null;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return null;
            }
        }
    }

    // ---- orders, offers, messages, notifications

    long sellerOf(JsonObject order) {
        JsonObject a = annonces.get(l(order, "annonce_id"));
        return a == null ? 0 : l(a, "user_id");
    }

    public JsonObject orderJson(long id, Long viewer) {
        JsonObject x = orders.get(id);
        if (x == null) return null;
        JsonObject o = x.deepCopy();
        o.add("annonce", annonceJson(l(x, "annonce_id"), viewer));
        o.add("user", userJson(l(x, "user_id"), viewer));
        if (paymentMethods.containsKey(l(x, "payment_method_id")))
            o.add("payment_method", paymentMethods.get(l(x, "payment_method_id")).deepCopy());
        if (addresses.containsKey(l(x, "delivery_address_id")))
            o.add("delivery_address", addressJson(l(x, "delivery_address_id")));
        return o;
    }

    public JsonObject addressJson(long id) {
        JsonObject a = addresses.get(id);
        if (a == null) return null;
        JsonObject o = a.deepCopy();
        if (cities.containsKey(l(a, "city_id"))) o.add("city", cities.get(l(a, "city_id")).deepCopy());
        if (regions.containsKey(l(a, "region_id"))) o.add("region", regions.get(l(a, "region_id")).deepCopy());
        if (districts.containsKey(l(a, "district_id"))) o.add("district", districts.get(l(a, "district_id")).deepCopy());
        return o;
    }

    public void addOrderStatus(JsonObject order, String status) {
        JsonObject st = new JsonObject();
        st.addProperty("order_id", l(order, "id"));
        st.addProperty("created", now());
        st.addProperty("status", status);
        order.getAsJsonArray("order_status").add(st);
        order.addProperty("modified", now());
    }

    public JsonObject offerItemJson(long id) {
        JsonObject it = offerItems.get(id);
        if (it == null) return null;
        JsonObject o = it.deepCopy();
        o.add("from", userJson(l(it, "from_user_id"), null));
        return o;
    }

    public JsonObject offerJson(long id, Long viewer) {
        JsonObject x = offers.get(id);
        if (x == null) return null;
        JsonObject o = x.deepCopy();
        JsonArray items = new JsonArray();
        JsonObject last = null;
        for (JsonObject it : offerItems.values()) {
            if (l(it, "offer_id") == id) {
                last = offerItemJson(l(it, "id"));
                items.add(last);
            }
        }
        o.add("annonce_offer_items", items);
        o.addProperty("item_count", items.size());
        o.add("last_item", last == null ? JsonNull.INSTANCE : last.deepCopy());
        o.add("annonce", annonceJson(l(x, "annonce_id"), viewer));
        o.add("user", userJson(l(x, "user_id"), viewer));
        o.add("receiver", userJson(l(x, "receiver_id"), viewer));
        return o;
    }

    public JsonObject addOfferItem(JsonObject offer, long fromUserId, int price, int decision, boolean last) {
        JsonObject it = new JsonObject();
        long id = newId();
        it.addProperty("id", id);
        it.addProperty("offer_id", l(offer, "id"));
        it.addProperty("from_user_id", fromUserId);
        it.addProperty("price", price);
        it.addProperty("decision", decision);
        it.addProperty("last_offert", last);
        it.addProperty("created", now());
        offerItems.put(id, it);
        offer.addProperty("modified", now());
        offer.addProperty("is_new", true);
        if (decision == 1 || decision == 2) offer.addProperty("closed", true);
        return it;
    }

    /** The other party of a dialog, seen from the viewer. */
    long otherParty(JsonObject dialog, long viewer) {
        return l(dialog, "user_id") == viewer ? l(dialog, "sender_id") : l(dialog, "user_id");
    }

    public JsonObject dialogJson(long id, Long viewer) {
        JsonObject d = dialogs.get(id);
        if (d == null) return null;
        JsonObject o = d.deepCopy();
        long me = viewer == null ? l(d, "user_id") : viewer;
        o.add("user", userJson(otherParty(d, me), viewer));
        o.add("annonce", annonceJson(l(d, "annonce_id"), viewer));
        int unread = 0;
        JsonObject last = null;
        for (JsonObject m : messageItems.values()) {
            if (l(m, "message_id") != id) continue;
            last = m;
            if (l(m, "receiver_id") == me && !b(m, "readed")) unread++;
        }
        o.addProperty("unread_count", unread);
        if (last != null) {
            o.addProperty("last_message_text", s(last, "content"));
            o.addProperty("last_message_at", s(last, "created"));
            o.addProperty("last_message_image", last.has("media"));
            o.addProperty("last_message_audio", last.has("voice_url"));
            o.addProperty("last_message_voice_duration", l(last, "voice_duration"));
        }
        return o;
    }

    public JsonObject messageItemJson(long id) {
        JsonObject m = messageItems.get(id);
        if (m == null) return null;
        JsonObject o = m.deepCopy();
        o.add("user", userJson(l(m, "user_id"), null));
        return o;
    }

    public JsonObject addNotification(long userId, String type, long target, String title, String message, String image) {
        JsonObject n = new JsonObject();
        long id = newId();
        n.addProperty("id", id);
        n.addProperty("user_id", userId);
        n.addProperty("type", type);
        n.addProperty("target", target);
        n.addProperty("title", title);
        n.addProperty("message", message);
        if (image != null) n.addProperty("image_url", image);
        n.addProperty("readed", false);
        n.addProperty("created", now());
        n.addProperty("created_millis", System.currentTimeMillis());
        notifications.put(id, n);
        return n;
    }

    public JsonObject notificationJson(JsonObject n) {
        JsonObject o = n.deepCopy();
        o.remove("created_millis");
        return o;
    }

    static String firstMediaUrl(JsonObject annonce) {
        if (annonce == null) return null;
        JsonArray m = annonce.getAsJsonArray("medias");
        return m.size() > 0 ? s(m.get(0).getAsJsonObject(), "url") : null;
    }
}
