// Stand-in for the app's REST backend, for tests and the start command: a small HTTP server on
// loopback that answers the endpoints of the app's Retrofit interfaces (app/api/*Api.java) from
// an in-memory Store, in the JSON shape of ApiResponse and the app's models.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stubs.socket.SocketServer;

import static stubs.backend.Store.b;
import static stubs.backend.Store.l;
import static stubs.backend.Store.num;
import static stubs.backend.Store.s;

/**
 * Start with {@link #start()}, point the app at {@link #url()} (System property "api.url"), read
 * what reached it through {@link #requests()} and the {@link #store()}, stop with {@link #stop()}.
 * Callers are identified by the bearer token that login/register hand out as the user's "jwt".
 * Payments stay unpaid (order status pending) until a test calls {@link #setOrderPaid(long)} (or {@link #setOrderCancelled(long)}).
 */
public final class BackendServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store = new Store();
    private final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<>());
    private final List<Route> routes = new ArrayList<>();
    private final List<String> outages = new ArrayList<>();
    private final List<JsonObject> appUpdates = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile SocketServer socket;

    private BackendServer(HttpServer server) {
        this.server = server;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        defineRoutes();
    }

    /** Binds 127.0.0.1 on a free port and starts serving. */
    public static BackendServer start() {
        return start(0);
    }

    /** Binds 127.0.0.1 on the given port (0: a free one) and starts serving. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            BackendServer b = new BackendServer(http);
            http.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not bind 127.0.0.1", e);
        }
    }

    /** Starts the stand-in (on the port given as first argument, else a free one) and prints its URL. */
    public static void main(String[] args) throws Exception {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.url());
        System.out.flush();
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- what tests can read and set

    /** Every request received so far, oldest first. */
    public List<RecordedRequest> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Requests with this method ("GET", "POST", or null for any) and path ("users/login", no leading slash). */
    public List<RecordedRequest> requests(String method, String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return requests().stream().filter(r -> (method == null || r.method.equalsIgnoreCase(method)) && r.path.equals(p))
                .collect(Collectors.toList());
    }

    /** The latest request to the path, or null. */
    public RecordedRequest lastRequest(String method, String path) {
        List<RecordedRequest> l = requests(method, path);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    public void clearRequests() {
        requests.clear();
    }

    /** The next request with this method and path is answered 500, as by a backend that is down for a moment. */
    public void failNext(String method, String path) {
        synchronized (store) {
            outages.add(method + " " + path);
        }
    }

    /** The next check-update answers this version (the app's own is 70) and whether the update is forced. */
    public void offerUpdateNext(int version, boolean force) {
        JsonObject o = new JsonObject();
        o.addProperty("currentVesion", version);
        o.addProperty("force", force);
        synchronized (store) {
            appUpdates.add(o);
        }
    }

    /** The in-memory store; lock it (synchronized (server.store())) while reading it from a test. */
    public Store store() {
        return store;
    }

    /** Marks an order paid, as the payment provider would; the next status check answers paid. */
    public void setOrderPaid(long orderId) {
        synchronized (store) {
            JsonObject o = store.orders.get(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            o.addProperty("paid", true);
            o.addProperty("paid_at", Store.now());
            o.addProperty("status", 1);
            store.addOrderStatus(o, "paid");
        }
    }

    /** Marks an order's payment refused, as the payment provider would; the next status check answers cancelled. */
    public void setOrderCancelled(long orderId) {
        synchronized (store) {
            JsonObject o = store.orders.get(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            o.addProperty("status", 5);
            store.addOrderStatus(o, "cancelled");
        }
    }

    /** The chat socket stand-in that hears of each posted message (none: messages are only stored). */
    public void setSocketServer(SocketServer socket) {
        this.socket = socket;
    }

    /** Adds a user who can sign in with this phone and password; returns its id. */
    public long addUser(String name, String phone, String password) {
        synchronized (store) {
            return l(store.newUser(name, null, phone, null, password, false), "id");
        }
    }

    /** Opens a session for the user, as login does; returns the token the app sends as bearer. */
    public String issueToken(long userId) {
        synchronized (store) {
            return store.issueToken(userId);
        }
    }

    /** The user as the API answers it (JSON of the User model), or null. */
    public JsonObject user(long id) {
        synchronized (store) {
            return store.userJson(id, null);
        }
    }

    /** Ids of the seeded users: the seller of the seeded annonces, then a buyer (password "secret"). */
    public long sellerId() {
        synchronized (store) {
            return store.users.keySet().iterator().next();
        }
    }

    /** Adds an event owned by the user, from start to end (epoch millis); returns its id. */
    public long addEvent(long userId, String name, long start, long end) {
        synchronized (store) {
            JsonObject e = new JsonObject();
            long id = store.newId();
            e.addProperty("id", id);
            e.addProperty("user_id", userId);
            e.addProperty("name", name);
            e.addProperty("start_date", Store.date(start));
            e.addProperty("end_date", Store.date(end));
            e.addProperty("start_ms", start);
            e.addProperty("end_ms", end);
            e.addProperty("participant_count", 0);
            e.addProperty("co_host_count", 0);
            e.add("co_hosts", new JsonArray());
            e.add("participants", new JsonArray());
            e.addProperty("created", Store.now());
            store.userEvents.put(id, e);
            return id;
        }
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            RecordedRequest r = RecordedRequest.parse(ex.getRequestMethod().toUpperCase(Locale.ROOT),
                    ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(), headers, ex.getRequestBody());
            synchronized (store) {
                String auth = r.header("authorization");
                if (auth != null && auth.startsWith("Bearer ")) r.userId = store.tokens.get(auth.substring(7).trim());
                requests.add(r);
                reply = outages.remove(r.method + " " + r.path) ? err(500, "Service indisponible.") : dispatch(r);
            }
        } catch (Unauthorized u) {
            reply = err(401, "Veuillez vous connecter.");
        } catch (RuntimeException e) {
            reply = err(500, "Erreur du serveur: " + e);
        }
        byte[] out = reply.raw != null ? reply.raw : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.raw != null ? reply.rawType : "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(reply.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(RecordedRequest r) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            String[] vars = new String[m.groupCount()];
            for (int i = 0; i < vars.length; i++) vars[i] = m.group(i + 1);
            return route.handler.handle(r, vars);
        }
        return pathKnown ? err(405, "Méthode non permise: " + r.method + " " + r.path)
                : err(404, "Introuvable: " + r.path);
    }

    interface Handler {
        Reply handle(RecordedRequest r, String[] p);
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replace("{n}", "(\\d+)").replace("{s}", "([^/]+)"));
            this.handler = handler;
        }
    }

    static final class Reply {
        final int code;
        final JsonObject body;
        /** A file's bytes, served as they are instead of a JSON body, or null. */
        byte[] raw;
        String rawType;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    static final class Unauthorized extends RuntimeException {
    }

    private void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    private void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    private void delete(String path, Handler h) {
        routes.add(new Route("DELETE", path, h));
    }

    static Reply ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "OK");
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return new Reply(200, o);
    }

    static Reply ok(boolean v) {
        return ok(new JsonPrimitive(v));
    }

    static Reply ok(Number v) {
        return ok(new JsonPrimitive(v));
    }

    /** An error in ApiResponse's shape: status "ERROR" and error_message. */
    static Reply err(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ERROR");
        o.addProperty("error_message", message);
        return new Reply(code, o);
    }

    /** One page of a list (page from 1, "limit" or the given size) with ApiResponse's pagination. */
    static Reply page(List<? extends JsonElement> all, RecordedRequest r, int defaultLimit) {
        long pageNo = Math.max(1, orDefault(num(r.param("page")), 1L));
        long limit = orDefault(num(r.param("limit")), (long) defaultLimit);
        if (limit <= 0) limit = defaultLimit;
        int from = (int) Math.min(all.size(), (pageNo - 1) * limit);
        int to = (int) Math.min(all.size(), from + limit);
        JsonArray arr = new JsonArray();
        for (JsonElement e : all.subList(from, to)) arr.add(e);
        Reply reply = ok(arr);
        JsonObject p = new JsonObject();
        int pageCount = (int) ((all.size() + limit - 1) / limit);
        p.addProperty("page", pageNo);
        p.addProperty("current", to - from);
        p.addProperty("count", all.size());
        p.addProperty("prevPage", pageNo > 1);
        p.addProperty("nextPage", pageNo < pageCount);
        p.addProperty("pageCount", pageCount);
        reply.body.add("pagination", p);
        return reply;
    }

    /**
     * Whether a stored date falls on or between the days of a list's date filters (either may be
     * absent), each as the app sends it: yyyy-MM-dd, or a Date's toString() as Retrofit puts a Date
     * in a query ("Tue Jan 02 10:00:00 UTC 2024"). Days are counted in the zone the bound was sent in.
     */
    static boolean withinDays(String stored, String from, String to) {
        return (from == null || from.isEmpty() || daysAfter(stored, from) >= 0)
                && (to == null || to.isEmpty() || daysAfter(stored, to) <= 0);
    }

    private static long daysAfter(String stored, String bound) {
        ZonedDateTime b = when(bound);
        return ChronoUnit.DAYS.between(b.toLocalDate(), when(stored).withZoneSameInstant(b.getZone()).toLocalDate());
    }

    private static ZonedDateTime when(String date) {
        if (date.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault());
        if (Character.isDigit(date.charAt(0))) return ZonedDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
        return ZonedDateTime.parse(date, DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US));
    }

    static long orDefault(Long v, long d) {
        return v == null ? d : v;
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) if (e != null) a.add(e);
        return a;
    }

    private long me(RecordedRequest r) {
        if (r.userId == null || !store.users.containsKey(r.userId)) throw new Unauthorized();
        return r.userId;
    }

    private Reply notFound(String what) {
        return err(404, what + " introuvable.");
    }

    private List<JsonObject> annonceViews(List<JsonObject> raw, RecordedRequest r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : raw) out.add(store.annonceJson(l(a, "id"), r.userId));
        return out;
    }

    private Reply annonceList(RecordedRequest r, java.util.function.Predicate<JsonObject> extra,
                              Comparator<JsonObject> order, int defaultLimit) {
        List<JsonObject> list = store.filterAnnonces(r, extra);
        if (order != null && r.param("sort_order") == null) list.sort(order);
        Reply reply = page(annonceViews(list, r), r, defaultLimit);
        if ("1".equals(r.param("include_filter_data"))) reply.body.add("filters", filterData());
        return reply;
    }

    private JsonObject filterData() {
        JsonObject f = new JsonObject();
        f.add("categories", arr(store.categories.keySet().stream().map(id -> store.categoryJson(id, false)).collect(Collectors.toList())));
        f.add("metas", new JsonArray());
        f.add("regions", arr(store.regions.keySet().stream().map(store::regionJson).collect(Collectors.toList())));
        f.add("brands", arr(new ArrayList<>(store.brands.values())));
        f.add("etats", arr(new ArrayList<>(store.etats.values())));
        return f;
    }

    private JsonObject withToken(long userId) {
        JsonObject u = store.userJson(userId, userId);
        u.addProperty("jwt", store.issueToken(userId));
        return u;
    }

    private JsonObject jsonBody(RecordedRequest r) {
        if (r.json != null && r.json.isJsonObject()) return r.json.getAsJsonObject();
        JsonObject o = new JsonObject();
        for (Map.Entry<String, List<String>> e : r.form.entrySet()) o.addProperty(e.getKey(), e.getValue().get(0));
        return o;
    }

    /** The account matching a user signed in elsewhere: by external or Firebase id, then phone, then email. */
    private JsonObject matchAccount(JsonObject in) {
        JsonObject found = null;
        for (JsonObject u : store.users.values()) {
            String ext = s(in, "external_Id"), fb = s(in, "id_firebase");
            if ((ext != null && ext.equals(s(u, "external_Id"))) || (fb != null && fb.equals(s(u, "id_firebase")))) found = u;
        }
        if (found == null && s(in, "phone") != null) found = store.findUserByLogin(s(in, "phone"));
        if (found == null && s(in, "email") != null) found = store.findUserByLogin(s(in, "email"));
        return found;
    }

    /** Copies the fields a user may change on their own account. */
    private void applyUserFields(JsonObject u, JsonObject in) {
        for (String k : new String[]{"name", "last_name", "username", "address", "adresse", "email", "phone", "genre",
                "is_pro", "city_id", "region_id", "district_id", "notification_token", "external_Id", "auth_provider",
                "profile_pic", "id_firebase", "brands", "fav_categories", "media_id"}) {
            if (in.has(k) && !in.get(k).isJsonNull()) u.add(k, in.get(k).deepCopy());
        }
    }

    // ---- routes

    private void defineRoutes() {
        userRoutes();
        catalogueRoutes();
        annonceRoutes();
        homeAndFeedRoutes();
        orderRoutes();
        offerRoutes();
        messageRoutes();
        otherRoutes();
    }

    private void userRoutes() {
        post("log-session", (r, p) -> {
            JsonObject s = new JsonObject();
            long id = store.newId();
            s.addProperty("id", id);
            s.addProperty("last_id", orDefault(num(r.param("last_id")), -1));
            if (r.param("last_date") != null) s.addProperty("last_date", r.param("last_date"));
            if (r.userId != null) s.addProperty("user_id", r.userId);
            s.addProperty("created", Store.now());
            store.sessions.add(s);
            return ok(id);
        });
        get("check-update", (r, p) -> {
            if (!appUpdates.isEmpty()) return ok(appUpdates.remove(0));
            JsonObject o = new JsonObject();
            o.addProperty("currentVesion", 70);
            o.addProperty("force", false);
            return ok(o);
        });
        post("users/login", (r, p) -> {
            // A JSON body is a user signed in elsewhere (OTP, social account): no password, and a
            // null result when no account matches yet. A phone in the body was verified by SMS
            // (registration, OtpSignInActivity): it makes the account, or completes the device's
            // anonymous one.
            if (r.json != null && r.json.isJsonObject()) {
                JsonObject in = r.json.getAsJsonObject(), found = matchAccount(in);
                String phone = s(in, "phone");
                if (phone != null && !phone.isBlank() && (found == null || b(found, "is_anonyme"))) {
                    if (found == null) found = store.newUser(s(in, "name"), s(in, "last_name"), phone, s(in, "email"), null, false);
                    applyUserFields(found, in);
                    found.addProperty("is_anonyme", false);
                }
                return ok(found == null ? null : withToken(l(found, "id")));
            }
            String login = r.param("phone") != null ? r.param("phone") : r.param("email");
            JsonObject u = store.findUserByLogin(login);
            String password = r.param("password");
            if (u == null || password == null || !password.equals(store.passwords.get(l(u, "id"))))
                return err(200, "Numéro de téléphone ou mot de passe incorrect.");
            return ok(withToken(l(u, "id")));
        });
        post("users", (r, p) -> {
            JsonObject in = jsonBody(r);
            String phone = s(in, "phone"), email = s(in, "email");
            // The wizard's first launch makes an anonymous account: no phone, no e-mail.
            if (b(in, "is_anonyme") && phone == null && email == null) {
                JsonObject u = store.newUser(s(in, "name") == null ? "Invité" : s(in, "name"), null, null, null, null, true);
                applyUserFields(u, in);
                return ok(withToken(l(u, "id")));
            }
            if ((phone == null || phone.isBlank()) && (email == null || email.isBlank()))
                return err(200, "Le numéro de téléphone est obligatoire.");
            if ((phone != null && store.findUserByLogin(phone) != null) || (email != null && store.findUserByLogin(email) != null))
                return err(200, "Un compte existe déjà avec ces informations.");
            JsonObject u = store.newUser(s(in, "name"), s(in, "last_name"), phone, email, s(in, "password"), false);
            applyUserFields(u, in);
            long id = l(u, "id");
            store.addNotification(id, "welcome", 0, "Bienvenue", "Votre compte a été créé.", null);
            return ok(withToken(id));
        });
        post("users/sing-in-anonymously", (r, p) -> {
            JsonObject in = jsonBody(r);
            JsonObject u = store.newUser(s(in, "name") == null ? "Invité" : s(in, "name"), null, null, null, null, true);
            applyUserFields(u, in);
            return ok(withToken(l(u, "id")));
        });
        post("v2/users/check-if-exists", (r, p) -> {
            JsonObject found = matchAccount(jsonBody(r));
            return ok(found == null ? null : withToken(l(found, "id")));
        });
        post("users/reset-password", (r, p) -> {
            // whether the number belongs to an account (ApiResponse<Boolean>)
            return ok(store.findUserByLogin(r.param("phone")) != null);
        });
        post("users/set-password", (r, p) -> {
            JsonObject u = r.userId != null ? store.users.get(r.userId) : store.findUserByLogin(r.param("phone"));
            if (u == null) return err(200, "Aucun compte avec ce numéro.");
            store.passwords.put(l(u, "id"), r.param("password"));
            return ok(true);
        });
        post("users/logout", (r, p) -> {
            String auth = r.header("authorization");
            if (auth != null && auth.startsWith("Bearer ")) store.tokens.remove(auth.substring(7).trim());
            return ok(true);
        });
        post("users/update", (r, p) -> {
            JsonObject in = jsonBody(r);
            // A social sign-up's completion (WizarSocialMediaActivity) comes before any session: the
            // account signed in with Google or Facebook (its Firebase id) is made from it.
            if (r.userId == null && s(in, "id_firebase") != null && matchAccount(in) == null) {
                JsonObject u = store.newUser(s(in, "name"), null, null, s(in, "email"), null, false);
                applyUserFields(u, in);
                return ok(withToken(l(u, "id")));
            }
            long me = me(r);
            applyUserFields(store.users.get(me), in);
            if (s(in, "password") != null) store.passwords.put(me, s(in, "password"));
            JsonObject u = store.userJson(me, me);
            u.addProperty("jwt", r.header("authorization").substring(7).trim());
            return ok(u);
        });
        post("v2/users/update-phone", (r, p) -> {
            long me = me(r);
            String phone = r.param("phone");
            JsonObject other = store.findUserByLogin(phone);
            JsonObject o = new JsonObject();
            if (phone == null || (other != null && l(other, "id") != me)) {
                o.addProperty("success", false);
                o.addProperty("message", "Ce numéro est déjà utilisé.");
            } else {
                store.users.get(me).addProperty("phone", phone);
                o.addProperty("success", true);
                o.addProperty("phone", phone);
                o.addProperty("message", "Numéro mis à jour.");
            }
            return ok(o);
        });
        post("users/{n}/update-token", (r, p) -> {
            JsonObject u = store.users.get(Long.parseLong(p[0]));
            if (u == null) return notFound("Utilisateur");
            u.addProperty("notification_token", r.param("token"));
            return ok(true);
        });
        post("users/{n}/update-media", (r, p) -> {
            long me = me(r);
            JsonObject m = Store.media(store.newId(), Store.PICTURES + "user-" + me + "-" + System.nanoTime() + ".jpg");
            store.users.get(me).add("media", m);
            store.users.get(me).addProperty("profile_pic", s(m, "url"));
            return ok(m);
        });
        post("users/{n}/delete-media", (r, p) -> {
            long me = me(r);
            store.users.get(me).remove("media");
            return ok(true);
        });
        get("v2/users/{n}", (r, p) -> {
            JsonObject u = store.userJson(Long.parseLong(p[0]), r.userId);
            return u == null ? notFound("Utilisateur") : ok(u);
        });
        get("users/profil", (r, p) -> {
            long me = me(r);
            JsonObject o = new JsonObject();
            o.addProperty("id", me);
            o.addProperty("user_id", me);
            o.add("delivery_addresses", arr(store.addresses.values().stream().filter(a -> l(a, "user_id") == me)
                    .map(a -> store.addressJson(l(a, "id"))).collect(Collectors.toList())));
            o.add("delivery_recipients", new JsonArray());
            JsonElement fav = store.users.get(me).get("fav_categories");
            o.addProperty("fav_categories", fav == null ? "" : fav.toString());
            return ok(o);
        });
        get("users/profil/metas", (r, p) -> {
            long me = me(r);
            JsonObject u = store.userJson(me, me);
            JsonObject o = new JsonObject();
            o.add("user", u);
            o.addProperty("user_created", s(u, "created"));
            long all = store.annonces.values().stream().filter(a -> l(a, "user_id") == me).count();
            long online = store.annonces.values().stream().filter(a -> l(a, "user_id") == me && b(a, "is_online")).count();
            o.addProperty("annonce_count", all);
            o.addProperty("online_annonce_count", online);
            o.addProperty("annonce_count_online", online);
            o.addProperty("offer_count", store.offers.values().stream().filter(x -> l(x, "user_id") == me || l(x, "receiver_id") == me).count());
            o.addProperty("pending_order_count", store.orders.values().stream().filter(x -> l(x, "user_id") == me && l(x, "status") == 0).count());
            o.addProperty("pending_vente_count", store.orders.values().stream().filter(x -> store.sellerOf(x) == me && l(x, "status") == 0).count());
            o.addProperty("user_avatar", s(u, "profile_pic"));
            o.addProperty("share_count", 0);
            o.add("follower_count", u.get("follower_count"));
            o.add("following_count", u.get("following_count"));
            o.addProperty("rating_rates", 0);
            o.addProperty("rating_count", store.ratings.values().stream().filter(x -> l(x, "vendor_id") == me).count());
            o.addProperty("password_set", store.passwords.containsKey(me));
            o.addProperty("notification_count", store.notifications.values().stream().filter(n -> l(n, "user_id") == me && !b(n, "readed")).count());
            JsonArray unread = new JsonArray();
            int messages = 0;
            for (Long d : store.dialogs.keySet()) {
                JsonObject dj = store.dialogJson(d, me);
                long uid = l(store.dialogs.get(d), "user_id"), sid = l(store.dialogs.get(d), "sender_id");
                if ((uid == me || sid == me) && l(dj, "unread_count") > 0) {
                    JsonObject m = new JsonObject();
                    m.addProperty("message_id", d);
                    m.addProperty("unread_count", l(dj, "unread_count"));
                    unread.add(m);
                    messages += (int) l(dj, "unread_count");
                }
            }
            o.addProperty("message_count", messages);
            o.add("messages", unread);
            o.add("brands", u.has("brands") ? u.get("brands") : new JsonArray());
            o.add("categories", u.has("fav_categories") ? u.get("fav_categories") : new JsonArray());
            return ok(o);
        });
        get("users/notifications", (r, p) -> {
            long me = me(r);
            Long since = num(r.param("last_sync"));
            long sinceMs = since == null ? -1 : since < 100000000000L ? since * 1000 : since;
            List<JsonObject> list = store.notifications.values().stream()
                    .filter(n -> l(n, "user_id") == me && l(n, "created_millis") > sinceMs)
                    .sorted(Comparator.comparingLong((JsonObject n) -> l(n, "id")).reversed())
                    .map(store::notificationJson).collect(Collectors.toList());
            return page(list, r, 20);
        });
        post("users/notifications/{n}/mark-as-read", (r, p) -> {
            long me = me(r);
            JsonObject n = store.notifications.get(Long.parseLong(p[0]));
            if (n == null || l(n, "user_id") != me) return notFound("Notification");
            n.addProperty("readed", true);
            return ok(true);
        });
        get("v2/users/following", (r, p) -> {
            long me = me(r);
            return page(store.follows.stream().filter(f -> f.startsWith(me + ":"))
                    .map(f -> store.userJson(Long.parseLong(f.substring(f.indexOf(':') + 1)), me)).collect(Collectors.toList()), r, 20);
        });
        get("v2/users/follower", (r, p) -> {
            long me = me(r);
            return page(store.follows.stream().filter(f -> f.endsWith(":" + me))
                    .map(f -> store.userJson(Long.parseLong(f.substring(0, f.indexOf(':'))), me)).collect(Collectors.toList()), r, 20);
        });
        get("v2/users/following/{n}/check", (r, p) -> ok(store.follows.contains(me(r) + ":" + p[0])));
        post("v2/users/{n}/follow", (r, p) -> {
            long me = me(r);
            long other = Long.parseLong(p[0]);
            if (!store.users.containsKey(other)) return notFound("Utilisateur");
            String key = me + ":" + other;
            if (!store.follows.remove(key)) {
                store.follows.add(key);
                store.addNotification(other, "follow", me, "Nouvel abonné", s(store.users.get(me), "name") + " vous suit.", null);
            }
            return ok(store.userJson(other, me));
        });
        post("users/profil/delivery-address", (r, p) -> {
            long me = me(r);
            JsonObject in = jsonBody(r).deepCopy();
            long id = l(in, "id") > 0 && store.addresses.containsKey(l(in, "id")) ? l(in, "id") : store.newId();
            for (String k : new String[]{"region", "city", "district"}) in.remove(k);
            in.addProperty("id", id);
            in.addProperty("user_id", me);
            store.addresses.put(id, in);
            return ok(store.addressJson(id));
        });
        post("v2/app-events", (r, p) -> {
            JsonObject e = jsonBody(r).deepCopy();
            e.addProperty("kind", "app-event");
            store.events.add(e);
            return ok(true);
        });
        get("v2/users/events", (r, p) -> {
            long me = me(r), now = System.currentTimeMillis();
            String view = r.param("view");
            return page(store.userEvents.values().stream().filter(e -> l(e, "user_id") == me)
                    .filter(e -> "upcoming".equals(view) ? l(e, "start_ms") > now : "inprogress".equals(view)
                            ? l(e, "start_ms") <= now && l(e, "end_ms") >= now : !"completed".equals(view) || l(e, "end_ms") < now)
                    .map(e -> {
                        JsonObject o = e.deepCopy();
                        o.remove("start_ms");
                        o.remove("end_ms");
                        return o;
                    }).collect(Collectors.toList()), r, 20);
        });
        get("v2/testimonials", (r, p) -> {
            JsonArray a = new JsonArray();
            String[][] t = {{"Vente rapide", "J'ai vendu mon téléphone en deux jours."}, {"Très pratique", "Les vendeurs répondent vite."}};
            for (int i = 0; i < t.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("title", t[i][0]);
                o.addProperty("message", t[i][1]);
                o.addProperty("rating", 5 - i);
                o.addProperty("source", "app");
                a.add(o);
            }
            return ok(a);
        });
        get("v2/ratings/stats/{n}", (r, p) -> {
            long vendor = Long.parseLong(p[0]);
            List<JsonObject> rs = store.ratings.values().stream().filter(x -> l(x, "vendor_id") == vendor).collect(Collectors.toList());
            JsonArray a = new JsonArray();
            for (int rate = 5; rate >= 1; rate--) {
                final int rr = rate;
                long n = rs.stream().filter(x -> l(x, "rate") == rr).count();
                JsonObject o = new JsonObject();
                o.addProperty("id", rate);
                o.addProperty("rate", rate);
                o.addProperty("total", n);
                o.addProperty("percentage", rs.isEmpty() ? 0 : (int) (100 * n / rs.size()));
                a.add(o);
            }
            return ok(a);
        });
        get("v2/ratings", (r, p) -> {
            Long vendor = num(r.param("userId"));
            long v = vendor != null ? vendor : me(r);
            long note = orDefault(num(r.param("note")), 0);
            return page(store.ratings.values().stream().filter(x -> l(x, "vendor_id") == v && (note == 0 || l(x, "rate") == note))
                    .map(x -> {
                        JsonObject o = x.deepCopy();
                        o.add("user", store.userJson(l(x, "user_id"), null));
                        return o;
                    }).collect(Collectors.toList()), r, 20);
        });
    }

    private void catalogueRoutes() {
        get("v2/categories/main", (r, p) -> ok(arr(store.categories.values().stream().filter(c -> !c.has("parent_id"))
                .filter(c -> !"1".equals(r.param("supportCheckout")) || b(c, "livraison_supported"))
                .map(c -> store.categoryJson(l(c, "id"), true)).collect(Collectors.toList()))));
        get("v2/categories/featured", (r, p) -> ok(arr(store.categories.values().stream().filter(c -> b(c, "featured"))
                .map(c -> store.categoryJson(l(c, "id"), true)).collect(Collectors.toList()))));
        get("v2/categories/{n}/child", (r, p) -> {
            long id = Long.parseLong(p[0]);
            if (!store.categories.containsKey(id)) return notFound("Catégorie");
            return ok(arr(store.categories.values().stream().filter(c -> l(c, "parent_id") == id)
                    .map(c -> store.categoryJson(l(c, "id"), true)).collect(Collectors.toList())));
        });
        get("v2/categories/{s}", (r, p) -> {
            Long id = num(p[0]);
            JsonObject c = id == null ? null : store.categoryJson(id, true);
            return c == null ? notFound("Catégorie") : ok(c);
        });
        post("v2/categories/{n}/add-view", (r, p) -> {
            JsonObject c = store.categories.get(Long.parseLong(p[0]));
            if (c == null) return notFound("Catégorie");
            c.addProperty("view_count", l(c, "view_count") + 1);
            return ok(true);
        });
        get("v2/brands", (r, p) -> {
            List<String> cats = r.params("category_id[]");
            return ok(arr(store.brands.values().stream().filter(br -> cats.isEmpty() || store.annonces.values().stream()
                    .anyMatch(a -> l(a, "brand_id") == l(br, "id") && cats.stream().anyMatch(c -> num(c) != null && store.inCategory(a, num(c)))))
                    .map(br -> {
                        JsonObject o = br.deepCopy();
                        o.addProperty("annonce_count", store.annonces.values().stream().filter(a -> l(a, "brand_id") == l(br, "id")).count());
                        return o;
                    }).collect(Collectors.toList())));
        });
        get("v2/etats", (r, p) -> ok(arr(new ArrayList<>(store.etats.values()))));
        get("v2/cities", (r, p) -> ok(arr(store.cities.keySet().stream().map(store::cityJson).collect(Collectors.toList()))));
        get("cities/delivery", (r, p) -> ok(arr(store.cities.values().stream().filter(c -> store.deliveryCities.contains(l(c, "id")))
                .map(c -> store.cityJson(l(c, "id"))).collect(Collectors.toList()))));
        get("v2/cities/{n}/regions", (r, p) -> {
            long city = Long.parseLong(p[0]);
            return ok(arr(store.regions.values().stream().filter(x -> l(x, "city_id") == city)
                    .map(x -> store.regionJson(l(x, "id"))).collect(Collectors.toList())));
        });
        get("v2/cities/regions/{n}/districts", (r, p) -> {
            long region = Long.parseLong(p[0]);
            return ok(arr(store.districts.values().stream().filter(x -> l(x, "region_id") == region)
                    .map(JsonObject::deepCopy).collect(Collectors.toList())));
        });
        post("cities", (r, p) -> {
            JsonObject in = jsonBody(r).deepCopy();
            long id = store.newId();
            in.addProperty("id", id);
            in.remove("regions");
            store.cities.put(id, in);
            return ok(store.cityJson(id));
        });
        post("regions", (r, p) -> {
            JsonObject in = jsonBody(r).deepCopy();
            long id = store.newId();
            in.addProperty("id", id);
            in.remove("districts");
            in.remove("city");
            store.regions.put(id, in);
            return ok(store.regionJson(id));
        });
        post("districts", (r, p) -> {
            JsonObject in = jsonBody(r).deepCopy();
            long id = store.newId();
            in.addProperty("id", id);
            in.remove("region");
            store.districts.put(id, in);
            return ok(in.deepCopy());
        });
        get("v2/banners/{s}", (r, p) -> ok(banners()));
    }

    private JsonArray banners() {
        JsonArray a = new JsonArray();
        String[][] b = {{"Vendez en quelques minutes", "Publiez votre annonce gratuitement.", "Publier", "sell", ""},
                {"Bonnes affaires", "Les prix baissent cette semaine.", "Voir", "category", "3"}};
        for (int i = 0; i < b.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("url", Store.PICTURES + "banner-" + (i + 1) + ".jpg");
            o.addProperty("title", b[i][0]);
            o.addProperty("description", b[i][1]);
            o.addProperty("button_text", b[i][2]);
            o.addProperty("button_visible", true);
            o.addProperty("action_type", b[i][3]);
            o.addProperty("action_link", b[i][4]);
            a.add(o);
        }
        return a;
    }

    private JsonObject annonceOf(String id) {
        return store.annonces.get(Long.parseLong(id));
    }

    private void annonceRoutes() {
        Comparator<JsonObject> byViews = Comparator.comparingLong((JsonObject a) -> l(a, "annonce_view_count")).reversed();
        Comparator<JsonObject> byLikes = Comparator.comparingLong((JsonObject a) -> store.likeCount(l(a, "id"))).reversed();
        get("v2/annonces", (r, p) -> annonceList(r, null, null, 20));
        get("v2/annonces/latest", (r, p) -> annonceList(r, null, null, 20));
        get("v2/annonces/brand", (r, p) -> annonceList(r, a -> a.has("brand_id"), null, 20));
        get("v2/annonces/offers", (r, p) -> annonceList(r, a -> b(a, "offer_available"), null, 20));
        get("v2/annonces/special-offers", (r, p) -> annonceList(r, a -> a.has("prix_promo"), null, 20));
        get("v2/annonces/best-offers", (r, p) -> annonceList(r, a -> a.has("prix_promo") || b(a, "offer_available"), null, 20));
        get("v2/annonces/electronic", (r, p) -> annonceList(r, a -> store.inCategory(a, 3), null, 20));
        get("v2/annonces/phones", (r, p) -> annonceList(r, a -> store.inCategory(a, 31), null, 20));
        get("v2/annonces/trend", (r, p) -> annonceList(r, null, byLikes, 20));
        get("v2/annonces/most-view", (r, p) -> annonceList(r, null, byViews, 20));
        get("v2/annonces/nearest", (r, p) -> annonceList(r, nearest(r), null, 20));
        get("v2/annonces/discuss", (r, p) -> annonceList(r, a -> b(a, "offer_available"), null, 20));
        get("v2/annonces/sold", (r, p) -> annonceList(r, a -> a.has("prix_promo") || b(a, "is_sold"), null, 20));
        get("v2/annonces/user/following", (r, p) -> {
            long me = me(r);
            return annonceList(r, a -> store.follows.contains(me + ":" + l(a, "user_id")), null, 20);
        });
        get("v2/annonces/user", (r, p) -> {
            long me = me(r);
            String type = r.param("type");
            List<JsonObject> list = store.annonces.values().stream().filter(a -> l(a, "user_id") == me)
                    .filter(a -> type == null || type.isEmpty() || "all".equals(type)
                            || ("online".equals(type) && b(a, "is_online") && !b(a, "is_sold"))
                            || ("offline".equals(type) && !b(a, "is_online"))
                            || ("sold".equals(type) && b(a, "is_sold")))
                    .sorted(Comparator.comparingLong((JsonObject a) -> l(a, "id")).reversed()).collect(Collectors.toList());
            return page(annonceViews(list, r), r, 20);
        });
        get("v2/annonces/user/stat", (r, p) -> {
            long me = me(r);
            JsonObject o = new JsonObject();
            o.addProperty("online_count", store.annonces.values().stream().filter(a -> l(a, "user_id") == me && b(a, "is_online")).count());
            o.addProperty("offline_count", store.annonces.values().stream().filter(a -> l(a, "user_id") == me && !b(a, "is_online")).count());
            o.addProperty("sold_count", store.annonces.values().stream().filter(a -> l(a, "user_id") == me && b(a, "is_sold")).count());
            return ok(o);
        });
        get("v2/annonces/me/liked", (r, p) -> {
            long me = me(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : store.annonces.values()) if (store.likes.contains(me + ":" + l(a, "id"))) list.add(a);
            return page(annonceViews(list, r), r, 20);
        });
        get("v2/annonces/related/{n}", (r, p) -> {
            JsonObject a = annonceOf(p[0]);
            if (a == null) return notFound("Annonce");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : store.annonces.values()) {
                if (l(o, "id") == l(a, "id") || !b(o, "is_online")) continue;
                boolean same = false;
                for (JsonElement c : a.getAsJsonArray("category_ids")) {
                    JsonObject cat = store.categories.get(c.getAsLong());
                    same |= store.inCategory(o, c.getAsLong()) || (cat != null && cat.has("parent_id") && store.inCategory(o, l(cat, "parent_id")));
                }
                if (same) list.add(o);
            }
            return ok(arr(annonceViews(list, r)));
        });
        get("v2/annonces/{n}", (r, p) -> {
            JsonObject a = annonceOf(p[0]);
            if (a == null) return notFound("Annonce");
            a.addProperty("annonce_view_count", l(a, "annonce_view_count") + 1);
            return ok(store.annonceJson(l(a, "id"), r.userId));
        });
        post("v2/annonces", (r, p) -> createAnnonce(r, me(r)));
        post("v2/annonces/{n}/like", (r, p) -> {
            long me = me(r);
            JsonObject a = annonceOf(p[0]);
            if (a == null) return notFound("Annonce");
            String key = me + ":" + l(a, "id");
            boolean liked = !store.likes.remove(key);
            if (liked) {
                store.likes.add(key);
                if (l(a, "user_id") != me)
                    store.addNotification(l(a, "user_id"), "like", l(a, "id"), "Nouveau j'aime",
                            s(store.users.get(me), "name") + " aime « " + s(a, "name") + " ».", Store.firstMediaUrl(a));
            }
            JsonObject o = new JsonObject();
            o.addProperty("like_count", store.likeCount(l(a, "id")));
            o.addProperty("liked", liked);
            return ok(o);
        });
        post("annonces/report", (r, p) -> {
            JsonObject in = jsonBody(r).deepCopy();
            long id = store.newId();
            in.addProperty("id", id);
            if (r.userId != null && !in.has("user_id")) in.addProperty("user_id", r.userId);
            store.reports.put(id, in);
            return ok(in.deepCopy());
        });
        post("annonces/{n}/update-media", (r, p) -> {
            long me = me(r);
            JsonObject a = annonceOf(p[0]);
            if (a == null) return notFound("Annonce");
            if (l(a, "user_id") != me) return err(403, "Cette annonce ne vous appartient pas.");
            JsonObject m = Store.media(store.newId(), Store.PICTURES + "annonce-" + l(a, "id") + "-" + System.nanoTime() + ".jpg");
            a.getAsJsonArray("medias").add(m);
            return ok(m);
        });
        post("annonces/{n}/delete-media", (r, p) -> {
            long me = me(r);
            JsonObject a = annonceOf(p[0]);
            if (a == null) return notFound("Annonce");
            if (l(a, "user_id") != me) return err(403, "Cette annonce ne vous appartient pas.");
            long mediaId = orDefault(num(r.param("mediaId")), -1);
            JsonArray medias = a.getAsJsonArray("medias");
            for (int i = 0; i < medias.size(); i++) {
                if (l(medias.get(i).getAsJsonObject(), "id") == mediaId) {
                    medias.remove(i);
                    return ok(true);
                }
            }
            return notFound("Image");
        });
        // "sold" is the app's "en solde": put-in-sold puts the ad on sale at prix_promo, end-sold ends it
        post("v2/annonces/{n}/end-sold", (r, p) -> ownAnnonce(r, p[0], a -> {
            a.remove("prix_promo");
            a.addProperty("is_sold", false);
        }));
        post("v2/annonces/{n}/put-offline", (r, p) -> ownAnnonce(r, p[0], a -> {
            a.addProperty("is_online", false);
            if (r.param("note") != null) a.addProperty("offline_note", r.param("note"));
        }));
        post("v2/annonces/{n}/put-in-sold", (r, p) -> ownAnnonce(r, p[0], a -> {
            Long promo = num(r.param("prix_promo"));
            if (promo != null && promo > 0) {
                a.addProperty("prix_promo", promo);
                a.addProperty("is_sold", true);
            }
        }));
        post("v2/annonces/{n}/add-sell", (r, p) -> ownAnnonce(r, p[0], a -> {
            // the seller's answer to "did you sell it?"; is_sold is the app's "en solde", not this
            a.addProperty("sell_decision", orDefault(num(r.param("decision")), 0));
        }));
        post("v2/annonces/{n}/add-contact", (r, p) -> count(r, p[0], "contact"));
        post("v2/annonces/{n}/add-share", (r, p) -> count(r, p[0], "share"));
        post("v2/app/add-share", (r, p) -> {
            JsonObject e = new JsonObject();
            e.addProperty("kind", "app-share");
            e.addProperty("method", r.param("method"));
            store.events.add(e);
            return ok(true);
        });
        get("v2/search", (r, p) -> {
            String keyword = r.param("keyword");
            if (keyword != null && !keyword.isBlank()) recordSearch(keyword, r.userId);
            List<JsonObject> annonces = annonceViews(store.filterAnnonces(r, null), r);
            List<JsonObject> users = keyword == null ? new ArrayList<>() : searchUsers(keyword, r.userId);
            return searchReply(r, annonces, users);
        });
        get("v2/search/annonces", (r, p) -> searchReply(r, annonceViews(store.filterAnnonces(r, null), r), new ArrayList<>()));
        get("v2/search/users", (r, p) -> {
            String keyword = r.param("keyword");
            return page(searchUsers(keyword == null ? "" : keyword, r.userId), r, 20);
        });
        post("v2/search", (r, p) -> {
            if (r.param("keyword") != null) recordSearch(r.param("keyword"), r.userId);
            JsonObject e = new JsonObject();
            e.addProperty("kind", "search");
            e.addProperty("keyword", r.param("keyword"));
            e.addProperty("annonce_id", r.param("annonce_id"));
            e.addProperty("user_id", r.param("user_id"));
            store.events.add(e);
            return ok(true);
        });
        get("v2/search/history", (r, p) -> {
            long me = me(r);
            JsonObject o = new JsonObject();
            List<JsonObject> mine = store.searches.stream().filter(x -> l(x, "user_id") == me).collect(Collectors.toList());
            Collections.reverse(mine);
            o.add("history", arr(mine.stream().map(x -> {
                JsonObject h = new JsonObject();
                h.add("id", x.get("id"));
                h.add("keyword", x.get("keyword"));
                return h;
            }).collect(Collectors.toList())));
            List<JsonObject> recent = store.filterAnnonces(r, null);
            o.add("annonces", arr(annonceViews(recent.subList(0, Math.min(6, recent.size())), r)));
            return ok(o);
        });
        post("v2/search/history/delete", (r, p) -> {
            long me = me(r);
            store.searches.removeIf(x -> l(x, "user_id") == me);
            return ok(true);
        });
    }

    private java.util.function.Predicate<JsonObject> nearest(RecordedRequest r) {
        JsonObject u = r.userId == null ? null : store.users.get(r.userId);
        return a -> u == null || l(a, "city_id") == l(u, "city_id");
    }

    private Reply ownAnnonce(RecordedRequest r, String id, java.util.function.Consumer<JsonObject> change) {
        long me = me(r);
        JsonObject a = annonceOf(id);
        if (a == null) return notFound("Annonce");
        if (l(a, "user_id") != me) return err(403, "Cette annonce ne vous appartient pas.");
        change.accept(a);
        return ok(true);
    }

    private Reply count(RecordedRequest r, String id, String kind) {
        JsonObject a = annonceOf(id);
        if (a == null) return notFound("Annonce");
        if (kind.equals("share")) a.addProperty("annonce_share_count", l(a, "annonce_share_count") + 1);
        JsonObject e = new JsonObject();
        e.addProperty("kind", kind);
        e.addProperty("annonce_id", l(a, "id"));
        e.addProperty("method", r.param("method"));
        if (r.userId != null) e.addProperty("user_id", r.userId);
        store.events.add(e);
        return ok(true);
    }

    private void recordSearch(String keyword, Long userId) {
        JsonObject s = new JsonObject();
        s.addProperty("id", store.newId());
        s.addProperty("keyword", keyword.trim());
        if (userId != null) s.addProperty("user_id", userId);
        store.searches.add(s);
    }

    private List<JsonObject> searchUsers(String keyword, Long viewer) {
        String k = keyword.toLowerCase(Locale.ROOT).trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store.users.values()) {
            if (b(u, "is_anonyme")) continue;
            String n = (s(u, "name") + " " + s(u, "last_name") + " " + s(u, "username")).toLowerCase(Locale.ROOT);
            if (k.isEmpty() || n.contains(k)) out.add(store.userJson(l(u, "id"), viewer));
        }
        return out;
    }

    /** The search answer: one SearchReponse with the page of annonces and the matching users. */
    private Reply searchReply(RecordedRequest r, List<JsonObject> annonces, List<JsonObject> users) {
        Reply paged = page(annonces, r, 20);
        JsonObject res = new JsonObject();
        res.addProperty("result_count", annonces.size() + users.size());
        res.addProperty("user_count", users.size());
        res.addProperty("annonce_count", annonces.size());
        res.add("users", arr(users));
        res.add("annonces", paged.body.get("result"));
        JsonArray list = new JsonArray();
        list.add(res);
        paged.body.add("result", list);
        if ("1".equals(r.param("include_filter_data"))) paged.body.add("filters", filterData());
        return paged;
    }

    /** Creates an annonce from the multipart fields that the app posts, or from its JSON "annonce" part. */
    private Reply createAnnonce(RecordedRequest r, long me) {
        JsonObject in = null;
        if (r.form.containsKey("annonce")) {
            try {
                in = JsonParser.parseString(r.form.get("annonce").get(0)).getAsJsonObject();
            } catch (RuntimeException e) {
                return err(400, "Annonce illisible.");
            }
        } else if (r.json != null && r.json.isJsonObject()) {
            in = r.json.getAsJsonObject();
        }
        String name = in != null ? s(in, "name") : r.param("name");
        if (name == null || name.isBlank()) return err(200, "Le titre de l'annonce est obligatoire.");
        String description = in != null ? s(in, "description") : r.param("description");
        long price = orDefault(num(in != null ? s(in, "price") : r.param("price")), 0);
        List<Long> cats = new ArrayList<>();
        if (in != null && in.has("categories") && in.get("categories").isJsonArray()) {
            for (JsonElement c : in.getAsJsonArray("categories")) if (c.isJsonObject()) cats.add(l(c.getAsJsonObject(), "id"));
        }
        for (String c : r.params("categories[_ids][]")) if (num(c) != null) cats.add(num(c));
        long brand = in != null ? (in.has("brand") && in.get("brand").isJsonObject() ? l(in.getAsJsonObject("brand"), "id") : 0)
                : orDefault(num(r.param("brand_id")), 0);
        long etat = in != null ? (in.has("etat") && in.get("etat").isJsonObject() ? l(in.getAsJsonObject("etat"), "id") : 0)
                : orDefault(num(r.param("etat_id")), 0);
        long city = orDefault(num(in != null ? s(in, "city_id") : r.param("city_id")), 0);
        long region = orDefault(num(in != null ? s(in, "region_id") : r.param("region_id")), 0);
        long district = orDefault(num(in != null ? s(in, "district_id") : r.param("district_id")), 0);
        JsonObject a = store.newAnnonce(me, name, description == null ? "" : description, (int) price,
                cats.isEmpty() ? 0 : cats.get(0), brand, etat, city, region, district);
        a.add("category_ids", Store.ids(cats));
        Long promo = num(in != null ? s(in, "prix_promo") : r.param("prix_promo"));
        if (promo != null && promo > 0) a.addProperty("prix_promo", promo);
        String[][] flags = {{"is_sold", "is_sold"}, {"offer_available", "offer_available"}, {"accept_payment", "accept_payment"}};
        for (String[] f : flags) {
            String v = in != null ? s(in, f[0]) : r.param(f[1]);
            if (v != null) a.addProperty(f[0], "1".equals(v) || "true".equalsIgnoreCase(v));
        }
        String address = in != null ? s(in, "address") : r.param("address");
        if (address != null) a.addProperty("address", address);
        if (in != null && in.has("annonces_metas") && in.get("annonces_metas").isJsonArray())
            a.add("annonces_metas", in.getAsJsonArray("annonces_metas").deepCopy());
        for (int i = 0; i < 100; i++) {
            String id = r.param("metas[" + i + "][id]");
            if (id == null) continue;
            JsonObject m = new JsonObject();
            m.addProperty("id", store.newId());
            m.addProperty("annonce_id", l(a, "id"));
            m.addProperty("meta_id", orDefault(num(id), 0));
            m.addProperty("value", r.param("metas[" + i + "][value]"));
            a.getAsJsonArray("annonces_metas").add(m);
        }
        if (r.param("annonce_delivery[disponibility]") != null) {
            JsonObject d = new JsonObject();
            d.addProperty("id", store.newId());
            d.addProperty("annonce_id", l(a, "id"));
            d.addProperty("disponibility", r.param("annonce_delivery[disponibility]"));
            d.addProperty("delay", orDefault(num(r.param("annonce_delivery[delay]")), 0));
            d.addProperty("region_price", orDefault(num(r.param("annonce_delivery[region_price]")), 0));
            d.addProperty("city_price", orDefault(num(r.param("annonce_delivery[city_price]")), 0));
            d.addProperty("other_city_price", orDefault(num(r.param("annonce_delivery[other_city_price]")), 0));
            d.addProperty("accept_region", "1".equals(r.param("annonce_delivery[accept_region]")));
            d.addProperty("accept_city", "1".equals(r.param("annonce_delivery[accept_city]")));
            d.addProperty("accept_other_city", "1".equals(r.param("annonce_delivery[accept_other_city]")));
            a.add("annonce_delivery", d);
        }
        int n = 0;
        for (String f : r.files) {
            if (f.startsWith("photo") || f.startsWith("file") || f.startsWith("media")) {
                a.getAsJsonArray("medias").add(Store.media(store.newId(), Store.PICTURES + "annonce-" + l(a, "id") + "-" + (n++) + ".jpg"));
            }
        }
        return ok(store.annonceJson(l(a, "id"), me));
    }

    private void homeAndFeedRoutes() {
        get("v2/home/percentage-block", (r, p) -> {
            JsonObject o = new JsonObject();
            o.addProperty("title", "Jusqu'à -30 %");
            List<JsonObject> list = store.filterAnnonces(r, a -> a.has("prix_promo"));
            int limit = (int) orDefault(num(r.param("limit")), 10);
            o.add("products", arr(annonceViews(list.subList(0, Math.min(limit, list.size())), r)));
            return ok(o);
        });
        get("v2/home/special-offers", (r, p) -> {
            JsonArray a = new JsonArray();
            for (JsonObject an : store.filterAnnonces(r, x -> x.has("prix_promo"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", l(an, "id"));
                o.addProperty("target_id", l(an, "id"));
                o.addProperty("action", 1);
                o.addProperty("title", s(an, "name"));
                o.addProperty("sub_title", Store.effectivePrice(an) + " FCFA");
                o.addProperty("button_text", "Voir");
                o.add("medias", an.getAsJsonArray("medias").deepCopy());
                a.add(o);
            }
            return ok(a);
        });
        get("v2/home/product-idea", (r, p) -> ok(arr(store.categories.values().stream().filter(c -> c.has("parent_id")).map(c -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", l(c, "id"));
            o.addProperty("title", s(c, "name"));
            o.addProperty("photo_url", s(c, "icon"));
            return o;
        }).collect(Collectors.toList()))));
        get("v2/home/offers-nearest", (r, p) -> ok(arr(annonceViews(store.filterAnnonces(r, nearest(r).and(a -> b(a, "offer_available"))), r))));
        get("v2/home/discus", (r, p) -> ok(arr(annonceViews(store.filterAnnonces(r, a -> b(a, "offer_available")), r))));
        get("v2/home/top-seller", (r, p) -> ok(arr(store.users.values().stream().filter(u -> !b(u, "is_anonyme"))
                .map(u -> store.userJson(l(u, "id"), r.userId))
                .filter(u -> l(u, "annonce_count_online") > 0)
                .sorted(Comparator.comparingLong((JsonObject u) -> l(u, "annonce_count_online")).reversed())
                .collect(Collectors.toList()))));
        get("v2/feed", (r, p) -> annonceList(r, null, null, 20));
        get("v2/feed/most-search", (r, p) -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject s : store.searches) counts.merge(s(s, "keyword").toLowerCase(Locale.ROOT), 1, Integer::sum);
            List<Map.Entry<String, Integer>> es = new ArrayList<>(counts.entrySet());
            es.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            JsonArray a = new JsonArray();
            long id = 1;
            for (Map.Entry<String, Integer> e : es) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id++);
                o.addProperty("annonce_name", e.getKey());
                o.addProperty("count", e.getValue());
                a.add(o);
            }
            return ok(a);
        });
        get("v2/feed/brands", (r, p) -> ok(arr(new ArrayList<>(store.brands.values()))));
        get("v2/feed/recommendation", (r, p) -> {
            List<String> excludes = r.params("excludes[]");
            return page(annonceViews(store.filterAnnonces(r, a -> !excludes.contains(String.valueOf(l(a, "id")))), r), r, 20);
        });
        get("v2/feed/recent-vente", (r, p) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : store.orders.values()) {
                JsonObject a = store.annonces.get(l(o, "annonce_id"));
                if (a != null && !list.contains(a)) list.add(0, a);
            }
            return ok(arr(annonceViews(list, r)));
        });
        get("v2/feed/recent-users", (r, p) -> {
            List<JsonObject> list = store.users.values().stream().filter(u -> !b(u, "is_anonyme"))
                    .map(u -> store.userJson(l(u, "id"), r.userId)).collect(Collectors.toList());
            Collections.reverse(list);
            return ok(arr(list));
        });
        get("v2/feed/recommended-users", (r, p) -> page(store.users.values().stream()
                .filter(u -> !b(u, "is_anonyme") && (r.userId == null || (l(u, "id") != r.userId && !store.follows.contains(r.userId + ":" + l(u, "id")))))
                .map(u -> store.userJson(l(u, "id"), r.userId)).collect(Collectors.toList()), r, 20));
        get("v2/feed/ads", (r, p) -> {
            List<String> loaded = r.params("loaded_ids");
            JsonArray out = new JsonArray();
            for (JsonElement e : banners()) if (!loaded.contains(String.valueOf(l(e.getAsJsonObject(), "id")))) out.add(e);
            return ok(out);
        });
        get("v2/feed/stories", (r, p) -> page(storyList(null, r.userId), r, 10));
    }

    private void orderRoutes() {
        get("orders/payment-methods", (r, p) -> ok(arr(new ArrayList<>(store.paymentMethods.values()))));
        get("v2/livreurs/fees", (r, p) -> {
            JsonObject a = store.annonces.get(orDefault(num(r.param("annonceId")), -1));
            if (a == null) return notFound("Annonce");
            long region = orDefault(num(r.param("regionId")), 0);
            JsonArray out = new JsonArray();
            JsonObject vendor = new JsonObject();
            vendor.addProperty("id", l(a, "user_id"));
            vendor.addProperty("name", "Livraison par le vendeur");
            vendor.addProperty("is_vendor", true);
            vendor.addProperty("fees", region == l(a, "region_id") ? 1000 : 2000);
            vendor.addProperty("delivery_date", Store.date(System.currentTimeMillis() + 2 * 86400000L));
            out.add(vendor);
            for (JsonObject d : couriers()) {
                JsonObject o = new JsonObject();
                o.add("id", d.get("id"));
                o.add("name", d.get("name"));
                o.addProperty("is_vendor", false);
                o.addProperty("fees", 1500);
                o.addProperty("delivery_date", Store.date(System.currentTimeMillis() + 86400000L));
                o.add("media", d.get("media"));
                out.add(o);
            }
            return ok(out);
        });
        get("v2/livreurs", (r, p) -> ok(arr(couriers())));
        post("v2/orders", (r, p) -> {
            long me = me(r);
            JsonObject in = jsonBody(r);
            JsonObject a = store.annonces.get(l(in, "annonce_id"));
            JsonObject res = new JsonObject();
            if (a == null || !b(a, "is_online")) {
                res.addProperty("success", false);
                res.addProperty("message", "Cette annonce n'est plus disponible.");
                return ok(res);
            }
            JsonObject o = new JsonObject();
            long id = store.newId();
            o.addProperty("id", id);
            o.addProperty("numero", String.format(Locale.ROOT, "CMD-%06d", id));
            o.addProperty("user_id", me);
            o.addProperty("annonce_id", l(a, "id"));
            int qty = (int) Math.max(1, l(in, "qty"));
            o.addProperty("qty", qty);
            long price = in.has("price") && l(in, "price") > 0 ? l(in, "price") : (long) Store.effectivePrice(a) * qty + l(in, "delivery_fees");
            o.addProperty("price", price);
            o.addProperty("discount", 0);
            o.addProperty("delivery_fees", l(in, "delivery_fees"));
            o.addProperty("delivery_address_id", l(in, "delivery_address_id"));
            o.addProperty("payment_method_id", l(in, "payment_method_id"));
            if (in.has("livreur_id") && !in.get("livreur_id").isJsonNull()) o.addProperty("livreur_id", l(in, "livreur_id"));
            o.addProperty("vendor_deliver", b(in, "vendor_deliver"));
            if (s(in, "phone") != null) o.addProperty("phone", s(in, "phone"));
            if (s(in, "description") != null) o.addProperty("description", s(in, "description"));
            if (s(in, "estimated_delivery_date") != null) o.addProperty("delivery_date", s(in, "estimated_delivery_date"));
            o.addProperty("status", 0);
            o.addProperty("paid", false);
            o.addProperty("transaction_no", "TX" + id);
            o.addProperty("payment_url", url() + "pay/" + id);
            o.addProperty("created", Store.now());
            o.addProperty("modified", Store.now());
            o.add("order_status", new JsonArray());
            store.orders.put(id, o);
            store.addOrderStatus(o, "pending");
            store.addNotification(l(a, "user_id"), "order", id, "Nouvelle commande",
                    "Commande " + s(o, "numero") + " pour « " + s(a, "name") + " ».", Store.firstMediaUrl(a));
            res.addProperty("success", true);
            res.addProperty("message", "Commande enregistrée, paiement en attente.");
            res.add("entity", store.orderJson(id, me));
            return ok(res);
        });
        post("v2/orders/{n}/status", (r, p) -> {
            long me = me(r);
            JsonObject o = store.orders.get(Long.parseLong(p[0]));
            if (o == null || (l(o, "user_id") != me && store.sellerOf(o) != me)) return notFound("Commande");
            JsonObject res = new JsonObject();
            res.addProperty("paid", b(o, "paid"));
            res.addProperty("cancelled", l(o, "status") == 5);
            return ok(res);
        });
        get("v2/orders/my-orders/stats", (r, p) -> {
            long me = me(r);
            JsonObject s = new JsonObject();
            List<JsonObject> sales = store.orders.values().stream().filter(o -> store.sellerOf(o) == me).collect(Collectors.toList());
            s.addProperty("completedCount", sales.stream().filter(o -> l(o, "status") == 4).count());
            s.addProperty("pendingCount", sales.stream().filter(o -> l(o, "status") < 4 || l(o, "status") == 7).count());
            s.addProperty("cancelledCount", sales.stream().filter(o -> l(o, "status") == 5 || l(o, "status") == 6).count());
            return ok(s);
        });
        get("v2/orders/my-orders", (r, p) -> {
            long me = me(r);
            List<String> statuses = r.params("status[]");
            String no = r.param("order_no");
            return page(store.orders.values().stream()
                    .filter(o -> l(o, "user_id") == me || store.sellerOf(o) == me)
                    .filter(o -> statuses.isEmpty() || statuses.contains(String.valueOf(l(o, "status"))))
                    .filter(o -> no == null || no.isBlank() || s(o, "numero").contains(no))
                    .filter(o -> withinDays(s(o, "created"), r.param("date_from"), r.param("date_to")))
                    .sorted(Comparator.comparingLong((JsonObject o) -> l(o, "id")).reversed())
                    .map(o -> store.orderJson(l(o, "id"), me)).collect(Collectors.toList()), r, 20);
        });
        get("v2/orders/rating-reasons", (r, p) -> {
            JsonArray a = new JsonArray();
            String[] names = {"Produit conforme", "Livraison rapide", "Vendeur aimable", "Produit non conforme"};
            for (int i = 0; i < names.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("name", names[i]);
                o.addProperty("description", names[i]);
                a.add(o);
            }
            return ok(a);
        });
        post("v2/orders/ratings", (r, p) -> {
            long me = me(r);
            JsonObject in = jsonBody(r).deepCopy();
            JsonObject o = store.orders.get(l(in, "order_id"));
            if (o == null || l(o, "user_id") != me) return notFound("Commande");
            long id = store.newId();
            in.addProperty("id", id);
            in.addProperty("user_id", me);
            in.addProperty("vendor_id", store.sellerOf(o));
            in.addProperty("created", Store.now());
            in.remove("order_reason");
            store.ratings.put(id, in);
            o.add("rating", in.deepCopy());
            return ok(in.deepCopy());
        });
        get("v2/orders/{n}", (r, p) -> {
            long me = me(r);
            JsonObject o = store.orders.get(Long.parseLong(p[0]));
            if (o == null || (l(o, "user_id") != me && store.sellerOf(o) != me)) return notFound("Commande");
            return ok(store.orderJson(l(o, "id"), me));
        });
        post("v2/orders/{n}/vendor-validated", (r, p) -> {
            long me = me(r);
            JsonObject o = store.orders.get(Long.parseLong(p[0]));
            if (o == null || store.sellerOf(o) != me) return notFound("Commande");
            o.addProperty("status", 2);
            store.addOrderStatus(o, "vendor::validated");
            store.addNotification(l(o, "user_id"), "order", l(o, "id"), "Commande validée",
                    "Le vendeur a validé la commande " + s(o, "numero") + ".", null);
            return ok(o.getAsJsonArray("order_status").deepCopy());
        });
        get("v2/transactions", (r, p) -> {
            long me = me(r);
            List<String> statuses = r.params("status[]"); // operation types: 1 money in, 2 withdrawn
            List<JsonObject> withdrawals = store.events.stream().filter(e -> "withdrawal".equals(s(e, "kind")) && l(e, "user_id") == me)
                    .map(e -> e.getAsJsonObject("entity").deepCopy()).collect(Collectors.toList());
            return page(java.util.stream.Stream.concat(withdrawals.stream(), store.orders.values().stream().filter(o -> store.sellerOf(o) == me && b(o, "paid")).map(o -> {
                JsonObject t = new JsonObject();
                t.add("id", o.get("id"));
                t.add("price", o.get("price"));
                JsonObject a = store.annonces.get(l(o, "annonce_id"));
                t.addProperty("product_name", a == null ? "" : s(a, "name"));
                t.addProperty("operation_type", 1);
                t.add("created", o.get("created"));
                t.add("modified", o.get("modified"));
                t.addProperty("validated", true);
                return t;
            })).filter(t -> statuses.isEmpty() || statuses.contains(String.valueOf(l(t, "operation_type"))))
                    .filter(t -> withinDays(s(t, "created"), r.param("from"), r.param("to"))).collect(Collectors.toList()), r, 20);
        });
        get("v2/transactions/sold", (r, p) -> ok(balance(me(r))));
        post("v2/transactions/retrait", (r, p) -> {
            long me = me(r);
            JsonObject bal = balance(me);
            long amount = orDefault(num(r.param("montant")), 0);
            JsonObject res = new JsonObject();
            if (amount <= 0 || amount > l(bal, "dispo")) {
                res.addProperty("success", false);
                res.addProperty("message", "Solde insuffisant.");
            } else {
                JsonObject e = new JsonObject();
                e.addProperty("kind", "withdrawal");
                e.addProperty("user_id", me);
                e.addProperty("amount", amount);
                e.addProperty("phone", r.param("phone"));
                e.addProperty("payment_method_id", r.param("payment_method_id"));
                // the withdrawal as a transaction (operation_type 2: money out), not validated yet
                JsonObject t = new JsonObject();
                t.addProperty("id", store.newId());
                t.addProperty("price", amount);
                t.addProperty("product_name", "Retrait");
                t.addProperty("operation_type", 2);
                t.addProperty("created", Store.now());
                t.addProperty("modified", Store.now());
                t.addProperty("validated", false);
                e.add("entity", t);
                store.events.add(e);
                res.add("entity", t.deepCopy());
                res.addProperty("success", true);
                res.addProperty("message", "Demande de retrait enregistrée.");
            }
            JsonObject after = balance(me);
            res.add("dispo", after.get("dispo"));
            res.add("sold", after.get("sold"));
            return ok(res);
        });
        get("v2/app/commission", (r, p) -> ok(10));
        get("v2/coupons", (r, p) -> {
            long me = me(r);
            return ok(arr(store.coupons.values().stream().filter(c -> l(c, "user_id") == me).map(JsonObject::deepCopy).collect(Collectors.toList())));
        });
        post("v2/coupons/add", (r, p) -> {
            long me = me(r);
            JsonObject in = jsonBody(r).deepCopy();
            long id = store.newId();
            in.addProperty("id", id);
            in.addProperty("user_id", me);
            in.addProperty("coupon_annonce_count", in.has("coupon_annonces") ? in.getAsJsonArray("coupon_annonces").size() : 0);
            in.addProperty("created", Store.now());
            in.addProperty("modified", Store.now());
            store.coupons.put(id, in);
            return ok(in.deepCopy());
        });
        get("v2/coupons/annonces", (r, p) -> {
            long me = me(r);
            return ok(arr(annonceViews(store.annonces.values().stream().filter(a -> l(a, "user_id") == me).collect(Collectors.toList()), r)));
        });
    }

    private JsonObject balance(long me) {
        long sold = store.orders.values().stream().filter(o -> store.sellerOf(o) == me && b(o, "paid")).mapToLong(o -> l(o, "price")).sum();
        long withdrawn = store.events.stream().filter(e -> "withdrawal".equals(s(e, "kind")) && l(e, "user_id") == me).mapToLong(e -> l(e, "amount")).sum();
        JsonObject o = new JsonObject();
        o.addProperty("sold", sold);
        o.addProperty("dispo", sold - withdrawn);
        return o;
    }

    private List<JsonObject> couriers() {
        List<JsonObject> out = new ArrayList<>();
        String[] names = {"Coursier Express", "Livraison Rapide"};
        for (int i = 0; i < names.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("id", i + 1);
            d.addProperty("name", names[i]);
            d.addProperty("phone", "+24206100000" + i);
            d.addProperty("numero", "L" + (i + 1));
            d.add("media", Store.media(9000 + i, Store.PICTURES + "courier-" + (i + 1) + ".png"));
            out.add(d);
        }
        return out;
    }

    private void offerRoutes() {
        post("v2/offers/add", (r, p) -> {
            long me = me(r);
            JsonObject a = store.annonces.get(orDefault(num(r.param("annonce_id")), -1));
            if (a == null) return notFound("Annonce");
            if (l(a, "user_id") == me) return err(200, "Vous ne pouvez pas faire d'offre sur votre annonce.");
            JsonObject offer = null;
            for (JsonObject o : store.offers.values())
                if (l(o, "annonce_id") == l(a, "id") && l(o, "user_id") == me && !b(o, "closed")) offer = o;
            if (offer == null) {
                offer = new JsonObject();
                long id = store.newId();
                offer.addProperty("id", id);
                offer.addProperty("annonce_id", l(a, "id"));
                offer.addProperty("user_id", me);
                offer.addProperty("receiver_id", l(a, "user_id"));
                offer.addProperty("closed", false);
                offer.addProperty("created", Store.now());
                store.offers.put(id, offer);
            }
            int price = (int) orDefault(num(r.param("price")), 0);
            store.addOfferItem(offer, me, price, 3, false);
            store.addNotification(l(a, "user_id"), "offer", l(offer, "id"), "Nouvelle offre",
                    "Offre de " + price + " FCFA pour « " + s(a, "name") + " ».", Store.firstMediaUrl(a));
            return ok(store.offerJson(l(offer, "id"), me));
        });
        post("v2/offers/annonce/{n}/check", (r, p) -> {
            long me = me(r);
            long annonce = Long.parseLong(p[0]);
            for (JsonObject o : store.offers.values())
                if (l(o, "annonce_id") == annonce && l(o, "user_id") == me) return ok(store.offerJson(l(o, "id"), me));
            return ok((JsonElement) null);
        });
        get("v2/offers/annonce/{n}", (r, p) -> {
            long me = me(r);
            long annonce = Long.parseLong(p[0]);
            return page(store.offers.values().stream().filter(o -> l(o, "annonce_id") == annonce && (l(o, "receiver_id") == me || l(o, "user_id") == me))
                    .map(o -> store.offerJson(l(o, "id"), me)).collect(Collectors.toList()), r, 20);
        });
        get("v2/offers", (r, p) -> {
            long me = me(r);
            return page(store.offers.values().stream().filter(o -> l(o, "receiver_id") == me || l(o, "user_id") == me)
                    .sorted(Comparator.comparing((JsonObject o) -> String.valueOf(s(o, "modified"))).reversed())
                    .map(o -> store.offerJson(l(o, "id"), me)).collect(Collectors.toList()), r, 20);
        });
        get("v2/offers/get-annonce/{n}", (r, p) -> {
            JsonObject o = store.offers.get(Long.parseLong(p[0]));
            return o == null ? notFound("Offre") : ok(store.annonceJson(l(o, "annonce_id"), r.userId));
        });
        get("v2/offers/{n}", (r, p) -> {
            long me = me(r);
            JsonObject o = store.offers.get(Long.parseLong(p[0]));
            if (o == null || (l(o, "receiver_id") != me && l(o, "user_id") != me)) return notFound("Offre");
            if (l(o, "receiver_id") == me) o.addProperty("is_new", false);
            return ok(store.offerJson(l(o, "id"), me));
        });
        post("v2/offers/{n}/add-item", (r, p) -> {
            long me = me(r);
            JsonObject o = store.offers.get(Long.parseLong(p[0]));
            if (o == null || (l(o, "receiver_id") != me && l(o, "user_id") != me)) return notFound("Offre");
            if (b(o, "closed")) return err(200, "Cette offre est close.");
            int decision = (int) orDefault(num(r.param("decision")), 3);
            Long price = num(r.param("price"));
            int lastPrice = 0;
            for (JsonObject it : store.offerItems.values()) if (l(it, "offer_id") == l(o, "id")) lastPrice = (int) l(it, "price");
            JsonObject it = store.addOfferItem(o, me, price == null ? lastPrice : price.intValue(), decision, "1".equals(r.param("last_offert")));
            long other = l(o, "user_id") == me ? l(o, "receiver_id") : l(o, "user_id");
            String[] words = {"", "acceptée", "refusée", "contre-proposée"};
            store.addNotification(other, "offer", l(o, "id"), "Offre " + (decision >= 1 && decision <= 3 ? words[decision] : "mise à jour"),
                    "Votre offre a été " + (decision >= 1 && decision <= 3 ? words[decision] : "mise à jour") + ".", null);
            return ok(store.offerItemJson(l(it, "id")));
        });
    }

    private void messageRoutes() {
        get("v2/messages", (r, p) -> {
            long me = me(r);
            return page(store.dialogs.values().stream().filter(d -> l(d, "user_id") == me || l(d, "sender_id") == me)
                    .map(d -> store.dialogJson(l(d, "id"), me))
                    .sorted(Comparator.comparing((JsonObject d) -> String.valueOf(s(d, "last_message_at") == null ? s(d, "created") : s(d, "last_message_at"))).reversed())
                    .collect(Collectors.toList()), r, 20);
        });
        post("v2/messages", (r, p) -> {
            long me = me(r);
            JsonObject a = store.annonces.get(orDefault(num(r.param("annonce_id")), -1));
            if (a == null) return notFound("Annonce");
            for (JsonObject d : store.dialogs.values())
                if (l(d, "annonce_id") == l(a, "id") && (l(d, "user_id") == me || l(d, "sender_id") == me))
                    return ok(store.dialogJson(l(d, "id"), me));
            if (l(a, "user_id") == me) return err(200, "Vous ne pouvez pas vous écrire à vous-même.");
            JsonObject d = new JsonObject();
            long id = store.newId();
            d.addProperty("id", id);
            d.addProperty("annonce_id", l(a, "id"));
            d.addProperty("user_id", me);
            d.addProperty("sender_id", l(a, "user_id"));
            d.addProperty("is_service", false);
            d.addProperty("support_response", true);
            d.addProperty("created", Store.now());
            d.addProperty("modified", Store.now());
            store.dialogs.put(id, d);
            return ok(store.dialogJson(id, me));
        });
        post("messages/{n}/add-item", (r, p) -> {
            long me = me(r);
            JsonObject d = store.dialogs.get(Long.parseLong(p[0]));
            if (d == null || (l(d, "user_id") != me && l(d, "sender_id") != me)) return notFound("Conversation");
            JsonObject m = new JsonObject();
            long id = store.newId();
            m.addProperty("id", id);
            m.addProperty("message_id", l(d, "id"));
            m.addProperty("user_id", me);
            long receiver = store.otherParty(d, me);
            m.addProperty("receiver_id", receiver);
            m.addProperty("content", r.param("content") == null ? "" : r.param("content"));
            m.addProperty("readed", false);
            m.addProperty("created", Store.now());
            m.addProperty("modified", Store.now());
            long duration = orDefault(num(r.param("voice_duration")), 0);
            m.addProperty("voice_duration", duration);
            for (String f : r.files) {
                if (f.startsWith("audio:")) {
                    store.voices.put(id, r.fileBytes.get("audio"));
                    m.addProperty("voice_url", url() + "media/voice-" + id + ".mp4");
                } else {
                    JsonObject media = Store.media(store.newId(), Store.PICTURES + "message-" + id + ".jpg");
                    m.add("media", media);
                    m.addProperty("media_id", l(media, "id"));
                }
            }
            store.messageItems.put(id, m);
            d.addProperty("modified", Store.now());
            store.addNotification(receiver, "message", l(d, "id"), "Nouveau message de " + s(store.users.get(me), "name"),
                    s(m, "content"), null);
            if (socket != null) socket.messagePosted(receiver, id);
            return ok(store.messageItemJson(id));
        });
        get("media/voice-{n}.mp4", (r, p) -> { // the recorded audio, as uploaded
            byte[] audio = store.voices.get(Long.parseLong(p[0]));
            if (audio == null) return notFound("Fichier");
            Reply file = new Reply(200, null);
            file.raw = audio;
            file.rawType = "audio/mp4";
            return file;
        });
        get("v2/messages/fetch-new-messages", (r, p) -> {
            long me = me(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : store.messageItems.values()) {
                if (l(m, "receiver_id") == me && !b(m, "readed") && !b(m, "fetched")) {
                    m.addProperty("fetched", true);
                    JsonObject o = store.messageItemJson(l(m, "id"));
                    o.remove("fetched");
                    o.add("message", store.dialogJson(l(m, "message_id"), me));
                    list.add(o);
                }
            }
            return ok(arr(list));
        });
        get("v2/messages/items/{s}", (r, p) -> {
            long me = me(r);
            Long id = num(p[0]);
            JsonObject m = id == null ? null : store.messageItems.get(id);
            if (m == null || (l(m, "user_id") != me && l(m, "receiver_id") != me)) return notFound("Message");
            JsonObject o = store.messageItemJson(id);
            o.remove("fetched");
            o.add("message", store.dialogJson(l(m, "message_id"), me)); // the conversation, as MessageItem.message
            return ok(o);
        });
        get("v2/messages/{n}", (r, p) -> {
            long me = me(r);
            JsonObject d = store.dialogs.get(Long.parseLong(p[0]));
            if (d == null || (l(d, "user_id") != me && l(d, "sender_id") != me)) return notFound("Conversation");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : store.messageItems.values()) {
                if (l(m, "message_id") != l(d, "id")) continue;
                if (l(m, "receiver_id") == me) m.addProperty("readed", true);
                JsonObject o = store.messageItemJson(l(m, "id"));
                o.remove("fetched");
                list.add(o);
            }
            Collections.reverse(list);
            return page(list, r, 30);
        });
        get("v2/issues/motifs", (r, p) -> {
            JsonArray a = new JsonArray();
            for (int i = 0; i < ISSUE_MOTIFS.length; i++) a.add(issueMotif(i + 1));
            return ok(a);
        });
        get("v2/issues", (r, p) -> {
            long me = me(r);
            List<String> motifs = r.params("motifs[]");
            String view = r.param("view"); // "opened" or "closed"; none or empty: both
            return page(store.issues.values().stream().filter(i -> l(i, "user_id") == me)
                    .filter(i -> motifs.isEmpty() || motifs.contains(String.valueOf(l(i, "motif_id"))))
                    .filter(i -> view == null || view.isEmpty() || b(i, "closed") == view.equals("closed"))
                    .filter(i -> withinDays(s(i, "created"), r.param("date_from"), r.param("date_to")))
                    .map(i -> issueJson(l(i, "id"))).collect(Collectors.toList()), r, 20);
        });
        post("v2/issues", (r, p) -> {
            long me = me(r);
            JsonObject in = jsonBody(r);
            JsonObject i = new JsonObject();
            long id = store.newId();
            i.addProperty("id", id);
            i.addProperty("user_id", me);
            i.addProperty("order_id", orDefault(num(s(in, "order_id")), 0));
            i.addProperty("motif_id", orDefault(num(s(in, "motif_issue_id")), 0));
            i.addProperty("description", s(in, "description"));
            i.addProperty("status", "open");
            i.addProperty("closed", false);
            i.addProperty("created", Store.now());
            i.addProperty("modified", Store.now());
            JsonArray medias = new JsonArray();
            for (String f : r.files) medias.add(Store.media(store.newId(), Store.PICTURES + "issue-" + id + "-" + medias.size() + ".jpg"));
            i.add("medias", medias);
            store.issues.put(id, i);
            return ok(issueJson(id));
        });
        get("v2/issues/{n}/messages", (r, p) -> {
            long me = me(r);
            JsonObject i = store.issues.get(Long.parseLong(p[0]));
            if (i == null || l(i, "user_id") != me) return notFound("Réclamation");
            return ok(arr(store.issueMessages.values().stream().filter(m -> l(m, "issue_id") == l(i, "id"))
                    .map(JsonObject::deepCopy).collect(Collectors.toList())));
        });
        post("v2/issues/{n}/add-message", (r, p) -> {
            long me = me(r);
            JsonObject i = store.issues.get(Long.parseLong(p[0]));
            if (i == null || l(i, "user_id") != me) return notFound("Réclamation");
            JsonObject m = new JsonObject();
            long id = store.newId();
            m.addProperty("id", id);
            m.addProperty("issue_id", l(i, "id"));
            m.addProperty("sender_id", me);
            m.addProperty("content", r.param("content"));
            m.addProperty("read", false);
            m.addProperty("created", Store.now());
            store.issueMessages.put(id, m);
            i.addProperty("modified", Store.now());
            return ok(m.deepCopy());
        });
        post("v2/issues/{n}/close", (r, p) -> {
            long me = me(r);
            JsonObject i = store.issues.get(Long.parseLong(p[0]));
            if (i == null || l(i, "user_id") != me) return notFound("Réclamation");
            boolean close = r.param("close") == null || "true".equals(r.param("close")) || "1".equals(r.param("close"));
            i.addProperty("closed", close);
            i.addProperty("status", close ? "closed" : "open");
            if (close) i.addProperty("closed_at", Store.now());
            return ok(true);
        });
        get("v2/issues/{n}", (r, p) -> {
            long me = me(r);
            JsonObject i = store.issues.get(Long.parseLong(p[0]));
            if (i == null || l(i, "user_id") != me) return notFound("Réclamation");
            return ok(issueJson(l(i, "id")));
        });
    }

    private static final String[] ISSUE_MOTIFS = {"Produit non reçu", "Produit non conforme", "Problème de paiement", "Autre"};

    private static JsonObject issueMotif(long id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", id >= 1 && id <= ISSUE_MOTIFS.length ? ISSUE_MOTIFS[(int) id - 1] : "");
        return o;
    }

    private JsonObject issueJson(long id) {
        JsonObject i = store.issues.get(id);
        JsonObject o = i.deepCopy();
        o.add("motif", issueMotif(l(i, "motif_id")));
        o.add("user", store.userJson(l(i, "user_id"), null));
        if (store.orders.containsKey(l(i, "order_id"))) o.add("order", store.orderJson(l(i, "order_id"), l(i, "user_id")));
        long count = 0;
        JsonObject last = null;
        for (JsonObject m : store.issueMessages.values()) {
            if (l(m, "issue_id") == id) {
                count++;
                last = m;
            }
        }
        o.addProperty("message_count", count);
        if (last != null) o.add("last_item", last.deepCopy());
        return o;
    }

    private List<JsonObject> storyList(Long ownerId, Long viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : store.stories.values()) {
            if (ownerId != null && l(s, "user_id") != ownerId) continue;
            list.add(storyJson(l(s, "id"), viewer));
        }
        Collections.reverse(list);
        return list;
    }

    private JsonObject storyJson(long id, Long viewer) {
        JsonObject s = store.stories.get(id);
        if (s == null) return null;
        JsonObject o = s.deepCopy();
        o.remove("likers");
        o.addProperty("like_count", s.getAsJsonArray("likers").size());
        o.addProperty("liked", viewer != null && s.getAsJsonArray("likers").contains(new JsonPrimitive(viewer)));
        o.add("user", store.userJson(l(s, "user_id"), viewer));
        return o;
    }

    /** The help center's pages (HelpCenterActivity loads v2/help/KEY), by the keys the app asks for: title, text. */
    private static final Map<String, String[]> HELP_PAGES = new LinkedHashMap<>();
    static {
        HELP_PAGES.put("send_offer_to_user", new String[]{"Faire une offre", "Proposez votre prix au vendeur depuis l'annonce. Il peut l'accepter, la refuser ou vous faire une contre-proposition."});
        HELP_PAGES.put("last_offer_receveid", new String[]{"Offre reçue", "Un acheteur vous propose un prix. Acceptez-le, refusez-le ou faites une contre-proposition : l'acheteur est prévenu de votre réponse."});
        HELP_PAGES.put("seller_security_on_gartetia", new String[]{"Vendre en sécurité", "Ne remettez l'article qu'une fois le paiement confirmé dans l'application, et échangez avec les acheteurs par la messagerie."});
        HELP_PAGES.put("buyer_security_on_gartetia", new String[]{"Acheter en sécurité", "Payez dans l'application et méfiez-vous des demandes de paiement en dehors de celle-ci."});
        HELP_PAGES.put("safety_rule_seller", new String[]{"Règles de sécurité du vendeur", "Rencontrez l'acheteur dans un lieu public, en journée, et ne remettez pas l'article avant le paiement."});
        HELP_PAGES.put("safety_rule_buyer", new String[]{"Règles de sécurité de l'acheteur", "Rencontrez le vendeur dans un lieu public, vérifiez l'article avant de confirmer sa réception et ne payez jamais d'avance hors de l'application."});
        HELP_PAGES.put("state_of_product", new String[]{"État de l'article", "Neuf : jamais utilisé. Comme neuf : utilisé sans trace. Bon état : légères traces d'usage. Usagé : défauts visibles, décrits dans l'annonce."});
        HELP_PAGES.put("payement_and_delivery", new String[]{"Paiement et livraison", "Payez par Mobile Money ou par carte bancaire. La livraison et ses frais sont indiqués avant le paiement."});
        HELP_PAGES.put("checkout-payment-method", new String[]{"Moyens de paiement", "Mobile Money : paiement par téléphone. Carte bancaire : paiement par carte."});
        HELP_PAGES.put("payment-received", new String[]{"Paiement reçu", "L'acheteur a payé la commande : validez-la puis remettez-lui l'article."});
        HELP_PAGES.put("fee-policy", new String[]{"Frais de service", "Des frais de service sont retenus sur le prix d'un article vendu dans l'application ; le montant que vous recevez est indiqué avant la publication."});
    }

    private void otherRoutes() {
        get("v2/help/{s}", (r, p) -> {
            String[] page = HELP_PAGES.get(p[0]);
            if (page == null) return notFound("Page d'aide");
            Reply html = new Reply(200, null);
            html.raw = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><h1>"
                    + page[0] + "</h1><p>" + page[1] + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            html.rawType = "text/html; charset=utf-8";
            return html;
        });
        post("v2/stories", (r, p) -> {
            long me = me(r);
            JsonObject s = new JsonObject();
            long id = store.newId();
            s.addProperty("id", id);
            s.addProperty("user_id", me);
            s.addProperty("description", r.param("description"));
            s.addProperty("view_count", 0);
            s.addProperty("share_count", 0);
            s.addProperty("product_count", r.params("products[]").size());
            s.add("media", Store.media(store.newId(), Store.PICTURES + "story-" + id + ".jpg"));
            s.addProperty("preview_url", Store.PICTURES + "story-" + id + "-preview.jpg");
            s.addProperty("share_link", "http://127.0.0.1/stories/" + id);
            s.addProperty("created", Store.now());
            s.addProperty("modified", Store.now());
            s.addProperty("expire_at", Store.date(System.currentTimeMillis() + 86400000L));
            s.add("likers", new JsonArray());
            store.stories.put(id, s);
            return ok(storyJson(id, me));
        });
        get("v2/stories/my-stories", (r, p) -> page(storyList(me(r), r.userId), r, 20));
        get("v2/stories/{n}/related", (r, p) -> {
            JsonObject s = store.stories.get(Long.parseLong(p[0]));
            if (s == null) return notFound("Story");
            JsonObject o = new JsonObject();
            o.add("current", storyJson(l(s, "id"), r.userId));
            o.add("related", arr(storyList(null, r.userId).stream().filter(x -> l(x, "id") != l(s, "id")).collect(Collectors.toList())));
            return ok(o);
        });
        get("v2/stories/{n}", (r, p) -> {
            JsonObject s = store.stories.get(Long.parseLong(p[0]));
            if (s == null) return notFound("Story");
            s.addProperty("view_count", l(s, "view_count") + 1);
            JsonObject o = new JsonObject();
            o.add("current", storyJson(l(s, "id"), r.userId));
            o.add("related", arr(storyList(l(s, "user_id"), r.userId).stream().filter(x -> l(x, "id") != l(s, "id")).collect(Collectors.toList())));
            return ok(o);
        });
        post("v2/stories/{n}/like", (r, p) -> {
            long me = me(r);
            JsonObject s = store.stories.get(Long.parseLong(p[0]));
            if (s == null) return notFound("Story");
            JsonArray likers = s.getAsJsonArray("likers");
            if (!likers.remove(new JsonPrimitive(me))) likers.add(me);
            return ok(storyJson(l(s, "id"), me));
        });
        post("v2/stories/{n}/share", (r, p) -> {
            JsonObject s = store.stories.get(Long.parseLong(p[0]));
            if (s == null) return notFound("Story");
            s.addProperty("share_count", l(s, "share_count") + 1);
            return ok(storyJson(l(s, "id"), r.userId));
        });
        post("v2/stories/{n}/report", (r, p) -> {
            JsonObject s = store.stories.get(Long.parseLong(p[0]));
            if (s == null) return notFound("Story");
            JsonObject e = new JsonObject();
            e.addProperty("kind", "story-report");
            e.addProperty("story_id", l(s, "id"));
            e.addProperty("motif", r.param("motif"));
            e.addProperty("description", r.param("description"));
            store.events.add(e);
            return ok(true);
        });
        delete("v2/stories/{n}", (r, p) -> {
            long me = me(r);
            JsonObject s = store.stories.get(Long.parseLong(p[0]));
            if (s == null || l(s, "user_id") != me) return notFound("Story");
            store.stories.remove(l(s, "id"));
            return ok(true);
        });
        get("v2/products", (r, p) -> {
            long me = me(r);
            return page(annonceViews(store.annonces.values().stream().filter(a -> l(a, "user_id") == me && b(a, "is_online"))
                    .collect(Collectors.toList()), r), r, 20);
        });
        get("v2/users/profil/annonce-sell", (r, p) -> {
            long me = me(r);
            JsonObject last = null;
            for (JsonObject a : store.annonces.values()) if (l(a, "user_id") == me && b(a, "is_online") && !b(a, "is_sold")) last = a;
            return ok(last == null ? null : store.annonceJson(l(last, "id"), me));
        });
        get("v2/tutos", (r, p) -> ok(arr(tutos())));
        get("v2/tutos/{n}/review", (r, p) -> {
            long tuto = Long.parseLong(p[0]);
            return page(store.reviews.values().stream().filter(x -> l(x, "tuto_id") == tuto).map(x -> {
                JsonObject o = x.deepCopy();
                o.add("user", store.userJson(l(x, "user_id"), null));
                return o;
            }).collect(Collectors.toList()), r, 20);
        });
        post("v2/tutos/{n}/review", (r, p) -> {
            long me = me(r);
            JsonObject in = jsonBody(r).deepCopy();
            long id = store.newId();
            in.addProperty("id", id);
            in.addProperty("user_id", me);
            in.addProperty("tuto_id", Long.parseLong(p[0]));
            in.addProperty("created", Store.now());
            in.remove("user");
            in.remove("tuto");
            store.reviews.put(id, in);
            JsonObject o = in.deepCopy();
            o.add("user", store.userJson(me, me));
            return ok(o);
        });
    }

    private List<JsonObject> tutos() {
        List<JsonObject> out = new ArrayList<>();
        String[][] t = {{"Bien photographier un article", "Lumière naturelle et fond uni."}, {"Fixer le bon prix", "Comparez avec les annonces voisines."}};
        for (int i = 0; i < t.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("title", t[i][0]);
            o.addProperty("description", t[i][1]);
            o.addProperty("image_url", Store.PICTURES + "tuto-" + (i + 1) + ".jpg");
            o.addProperty("url_ressource", "http://127.0.0.1:9/tutos/" + (i + 1));
            o.addProperty("type", 1);
            out.add(o);
        }
        return out;
    }
}
