// Stands in for the app's own backend server, the one that app/api/ApiService.java (Retrofit) calls:
// a small working replacement on the JDK's com.sun.net.httpserver that serves every endpoint
// ApiService declares under /api/, from the data file stubs/backend/data.json. Its licence checks
// (licence/status/{token}, licence/purchase/{code}) always refuse.
//
// Start:   java -cp CLASSPATH backend.BackendServer [PORT [DATA_FILE]]
//          PORT: argument, else system property garvara.backend.port, else 8080; 0 takes a free port.
//          DATA_FILE: argument, else system property garvara.backend.data, else stubs/backend/data.json
//          relative to the working directory (the project root).
// In tests: int port = BackendServer.start(0); then point the app at it with
//          System.setProperty("garvara.base_url", "http://127.0.0.1:" + port + "/api/");
//          BackendServer.stop() ends every server this JVM started.
// Hash a password for the data file: java backend.BackendServer --hash PASSWORD
//
// Data: a few movies, series (seasons, episodes), animes, live channels, genres, networks, channel
// categories, cast, upcoming titles, plans, one settings record, five users (ana@garvara.test with
// password "ana-password-1", bruno@garvara.test with "bruno-password-2", elena@garvara.test with
// "elena-password-3", whose PayPal plan ended in 2025, davi@garvara.test with "davi-password-4",
// whose Stripe plan ended in 2025, fabio@garvara.test with "fabio-password-5", whose Stripe plan
// ended in 2024; only hashes are stored).
// The app's access password (passwordcheck) is "garvara-access". "{base}" in any string of the data
// is sent as this server's own http://HOST:PORT/api/, and images/NAME.png are drawn on request.
// What changes while it runs (registrations, tokens, favourites, watching marks, resume positions,
// comments, reports, suggestions, profile edits) stays in memory.
//
// Rules it keeps: the password is checked against its hash and a random token is handed out; the
// authenticated endpoints want "Authorization: Bearer TOKEN" (what AuthInterceptor sends) and answer
// 401 without it. Lists are Laravel-style pages ({current_page, data, last_page, per_page, total,
// next_page_url, ...}, per_page from the data file), sorted by latest (created_at), views,
// rating (vote_average) or year (release_date / first_air_date), newest or highest first; an
// optional ?order=latest|views|rating|year changes the order of any list, and ?genre=ID filters
// the movies/series/animes sort lists. The home feed's kids rows (*Infantil) hold the titles the
// data marks "kids": 1. Payments can't be verified here, so addPlanToUser and
// updatePaypal refuse (402) and no subscription is ever granted; a subscription's state is read
// from the user's record (premuim and expired_in: bruno's plan ran out in 2024, so
// subscription/checkexpiration answers "expired" and takes premium off; ana never had one).
// Errors are HTTP 401/402/403/404/405/422 with {"message": ...}. The {code} segment is not checked.
// Video links point at videos/... on this server, which has none (404): nothing plays from here.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static backend.JsonStore.num;
import static backend.JsonStore.str;

public final class BackendServer {

    /**
     * Every HttpServer that start() has opened, so stop() can end them all; the copy-on-write list
     * lets stop() remove entries while it loops over them.
     */
    private static final List<HttpServer> RUNNING = new CopyOnWriteArrayList<>();
    /**
     * The one format for created_at, updated_at and now(); its fields run from year down to second
     * with zero padding, so comparing two such strings as text orders them in time, which
     * subscribed() and the thisweek rows rely on.
     */
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonStore db;
    /**
     * Kept in the order routes() registers them; dispatch takes the first that matches, so a
     * catch-all pattern has to come after the fixed paths it overlaps.
     */
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    /**
     * Access token to user id, filled by tokensFor and emptied only by logout; tokens live only as
     * long as this server object.
     */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /**
     * Lower-cased email to the one reset token issued last; a second request for the same address
     * replaces the first.
     */
    private final Map<String, String> resetTokens = new ConcurrentHashMap<>();
    /** user id -> kind (movie, serie, anime, streaming) -> media ids, in the order added. */
    private final Map<Integer, Map<String, Set<String>>> favourites = new ConcurrentHashMap<>();
    /**
     * The same shape as favourites, for watching marks; the streaming kind has no watching routes,
     * so it never gets an entry here.
     */
    private final Map<Integer, Map<String, Set<String>>> watching = new ConcurrentHashMap<>();
    /** "userId:movie" -> the last position sent. */
    private final Map<String, JsonObject> resumes = new ConcurrentHashMap<>();
    /**
     * Source of resume record ids, starting at 1 and shared by all users.
     */
    private final AtomicInteger resumeIds = new AtomicInteger();
    /**
     * Uploaded avatar bytes by the file name stored in the user's avatar field.
     */
    private final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    /**
     * Drawn PNGs by requested name, so each name is normally drawn once per server.
     */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private int installs;

    private BackendServer(JsonStore db) {
        this.db = db;
        // An episode's videos carry the id of their episode, as its rows in a database would.
        for (String type : new String[] {"series", "animes"}) {
            // Every series and anime needs a seasons array and every episode a videos array: a
            // missing one ends this loop with a NullPointerException and the server does not
            // start.
            for (JsonObject show : db.all(type)) {
                for (JsonElement s : show.getAsJsonArray("seasons")) {
                    for (JsonObject ep : episodes(s.getAsJsonObject())) {
                        for (JsonElement v : ep.getAsJsonArray("videos")) {
                            v.getAsJsonObject().add("episode_id", ep.get("id"));
                        }
                    }
                }
            }
        }
        // The routes close over this instance's maps, so they are registered once, after the data
        // has been prepared.
        routes();
    }

    public static void main(String[] args) throws IOException {
        // Only exactly two arguments with --hash as the first print a hash; anything else is read
        // as PORT [DATA_FILE].
        if (args.length == 2 && args[0].equals("--hash")) {
            System.out.println(JsonStore.hash(args[1]));
            return;
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("garvara.backend.port", 8080);
        Path data = args.length > 1 ? Paths.get(args[1]) : dataFile();
        // start() returns the port actually bound, so with 0 the printed URL shows the one the
        // system picked.
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + start(port, data) + "/api/ (data: " + data + ")");
    }

    /** Starts a server on 127.0.0.1 (0 = a free port) over the default data file; returns the bound port. */
    public static int start(int port) throws IOException {
        return start(port, dataFile());
    }

    /**
     * Each call makes its own BackendServer over a fresh JsonStore, so two servers share no users,
     * tokens or marks; it binds only the loopback address.
     */
    public static int start(int port, Path data) throws IOException {
        BackendServer backend = new BackendServer(new JsonStore(data));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context for every path: handle() itself turns anything outside /api/ into a 404.
        http.createContext("/", backend::handle);
        // Daemon threads, so a JVM whose tests end without calling stop() can still exit.
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        RUNNING.add(http);
        return http.getAddress().getPort();
    }

    /** Stops every server this JVM started. */
    public static void stop() {
        for (HttpServer http : RUNNING) {
            // A delay of 0 closes the server without waiting for exchanges still in progress.
            http.stop(0);
            RUNNING.remove(http);
        }
    }

    private static Path dataFile() {
        // A relative default is resolved against the working directory, so when started elsewhere
        // the property or the argument must name the file.
        return Paths.get(System.getProperty("garvara.backend.data", "stubs/backend/data.json"));
    }

    // ---- routing ----

    private interface Handler {
        Object handle(Req r) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        /**
         * Turns a path such as "genres/{type}/all/{code}" into a regex of quoted literal text with
         * one capture group per placeholder, recording the names in group order; a group stops at
         * '/', so a placeholder never spans segments. For
         * "search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}" groups 1 to 3 go to
         * epnumber, imdb and seasonnumber.
         */
        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            int last = 0;
            while (m.find()) {
                // {code} may come empty: the app's purchase code is concealed and this stand-in can't know it
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("code".equals(m.group(1)) ? "([^/]*)" : "([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            // The text after the last placeholder, or the whole path when there is none, must
            // match literally too, since the pattern is used with matches().
            this.pattern = Pattern.compile(regex.append(Pattern.quote(path.substring(last))).toString());
        }
    }

    /** An answer other than 200: the status and a {"message": ...} body. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        /**
         * transient keeps the JsonObject out of the exception's Java serialization.
         */
        final transient JsonObject body;

        Fail(int status, String message) {
            this(status, message, null);
        }

        Fail(int status, String message, JsonObject body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    private final class Req {
        final String method;
        final String base;
        final String path;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, String> query;
        final Map<String, String> form;
        final byte[] body;
        final HttpExchange ex;

        /**
         * Built only once a route matched, so form bodies are parsed only for requests that reach
         * a handler; vars is filled by dispatch afterwards.
         */
        Req(HttpExchange ex, String path, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.body = body;
            // The Host header the client sent, so page URLs name the address the client used to
            // reach this server.
            this.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/api/";
            this.query = parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // Only urlencoded bodies become form fields; JSON or multipart bodies leave form
            // empty, so need() on them answers 422.
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parse(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
        }

        String v(String name) {
            return vars.get(name);
        }

        /**
         * Untrimmed and unchecked, and null when the field is absent.
         */
        String f(String name) {
            return form.get(name);
        }

        /**
         * A missing or blank field gives 422; the value is trimmed, so "  ana  " comes back as
         * "ana".
         */
        String need(String name) {
            String value = form.get(name);
            if (value == null || value.isBlank()) {
                throw new Fail(422, "The " + name + " field is required.");
            }
            return value.trim();
        }

        int page() {
            String p = query.get("page");
            // A page below 1 is read as 1, for example page=-3; a non-number throws
            // NumberFormatException, which handle() answers with 422.
            return p == null ? 1 : Math.max(1, Integer.parseInt(p));
        }

        /** The signed-in user (from the Bearer token), or null. */
        JsonObject user() {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                return null;
            }
            Integer id = tokens.get(auth.substring(7).trim());
            return id == null ? null : db.find("users", String.valueOf(id));
        }

        /**
         * The same lookup as user(), but a missing user ends the request with 401.
         */
        JsonObject auth() {
            JsonObject user = user();
            if (user == null) {
                throw new Fail(401, "Unauthenticated.");
            }
            return user;
        }
    }

    /**
     * Splits on '&' and decodes keys and values, so '+' becomes a space; a key without '=' maps to
     * "", and a repeated key keeps its last value: "a=1&b&a=2" gives a=2 and b="".
     */
    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        // try-with-resources closes the exchange on every path, including when writing the
        // response fails.
        try (ex) {
            // The body is read in full before routing, so it is consumed whether or not a route
            // wants it.
            byte[] body = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getRawPath();
            int status = 200;
            Object answer;
            String type = "application/json; charset=utf-8";
            try {
                if (!raw.startsWith("/api/")) {
                    throw new Fail(404, "Not Found");
                }
                answer = dispatch(ex, raw.substring(5), body);
            } catch (Fail f) {
                status = f.status;
                answer = f.body != null ? f.body : message(f.getMessage());
            } catch (NumberFormatException e) {
                status = 422;
                answer = message("Not a number: " + e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                answer = message("Server Error: " + e);
            }
            byte[] out;
            // Bytes go as image/png for .png and avatar paths and as plain text for anything else,
            // such as subtitle files.
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = raw.endsWith(".png") || raw.contains("/avatars/") ? "image/png" : "text/plain; charset=utf-8";
            } else if (answer instanceof String) {
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/api/";
                out = gson.toJson(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            // -1 tells HttpExchange that no body follows; any other value fixes the body length in
            // advance.
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    /**
     * Tries routes in order against the path without its "/api/" prefix: the first whose pattern
     * and method both match answers; a path some route matches only under another method gives
     * 405, for example DELETE on "user", and a path no route matches gives 404.
     */
    private Object dispatch(HttpExchange ex, String path, byte[] body) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) {
                continue;
            }
            Req r = new Req(ex, path, body);
            for (int i = 0; i < route.names.size(); i++) {
                // Path values come percent-encoded; a '+' in a path is a plus, not a space.
                r.vars.put(route.names.get(i), URLDecoder.decode(m.group(i + 1).replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            return route.handler.handle(r);
        }
        throw new Fail(pathKnown ? 405 : 404, pathKnown ? "Method Not Allowed" : "Not Found");
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    /** The licence checks' answer: always a refusal (HTTP 403, and a status code that is no licence's). */
    private static Object refuseLicence(Req r) {
        JsonObject status = new JsonObject();
        status.addProperty("code", 403);
        status.addProperty("message", "Licence refused");
        JsonObject o = new JsonObject();
        o.add("status", status);
        // With serializeNulls on, value is written as an explicit null.
        o.add("value", null);
        // The exception carries this body, so handle() sends it in place of the usual {"message"}
        // object.
        throw new Fail(403, "Licence refused", o);
    }

    // ---- endpoints (paths relative to /api/, as in ApiService) ----

    private void routes() {
        // Accounts
        on("POST", "login", this::login);
        on("GET", "user/logout", this::logout);
        // the login screen reads "match" in the status (ChangeObserver) or in the message (SwitchObserver)
        on("POST", "passwordcheck", r -> JsonStore.checkPassword(r.f("app_password"), str(db.root, "app_password_hash"))
                ? expiry("match", "match") : expiry("no match", "no match"));
        on("POST", "register", this::register);
        // The signed-in user's profile; without a valid token, 401.
        on("GET", "user", r -> profile(r.auth(), null));
        on("POST", "social/loginGoogle", r -> {
            // Google tokens can't be verified here, so this route always answers 401.
            throw new Fail(401, "Google sign-in can't be checked by this server.");
        });
        on("POST", "password/email", this::passwordEmail);
        on("POST", "password/reset", this::passwordReset);
        // the reset page the app's web view opens: the mailed token and a new password, posted back here
        on("GET", "password/reset", r -> "<!DOCTYPE html><html><body><form method=\"post\" action=\"reset\">"
                + "<input name=\"email\" type=\"email\" placeholder=\"Email\"><input name=\"token\" placeholder=\"Token\">"
                + "<input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<input name=\"password_confirmation\" type=\"password\" placeholder=\"Confirm password\">"
                + "<button type=\"submit\">Reset password</button></form></body></html>");
        // No mail is sent: the message only reflects whether the record's verificado is 1.
        on("POST", "email/resend", r -> {
            JsonObject user = r.auth();
            return profile(user, num(user, "verificado").intValue() == 1 ? "Your email is already verified." : "Verification link sent.");
        });
        on("PUT", "account/update", this::updateAccount);
        on("POST", "user/avatar", this::uploadAvatar);
        on("GET", "avatars/image/{name}", r -> {
            // Only avatars uploaded since this server started exist; any other name is 404.
            byte[] png = avatars.get(r.v("name"));
            if (png == null) {
                throw new Fail(404, "No avatar.");
            }
            return png;
        });

        // Settings, home, plans, ads
        on("GET", "settings/{code}", r -> db.root.get("settings"));
        on("GET", "installs/store", r -> {
            // Handler threads run in parallel, so the counter is bumped under this object's lock.
            synchronized (this) {
                installs++;
            }
            return db.root.get("settings");
        });
        on("GET", "media/homecontent/{code}", r -> home());
        on("GET", "plans/plans/{code}", r -> feed("plans", db.all("plans")));
        // A random ad on each call; an empty ads list gives 404 before nextInt is reached.
        on("GET", "ads", r -> {
            List<JsonObject> ads = db.all("ads");
            if (ads.isEmpty()) {
                throw new Fail(404, "No ad to show.");
            }
            return ads.get(random.nextInt(ads.size()));
        });

        // Sorted lists of movies, series and animes
        for (String type : new String[]{"movies", "series", "animes"}) {
            on("GET", type + "/latestadded/{code}", r -> sortedList(r, type, "latest"));
            on("GET", type + "/byviews/{code}", r -> sortedList(r, type, "views"));
            on("GET", type + "/byrating/{code}", r -> sortedList(r, type, "rating"));
            on("GET", type + "/byyear/{code}", r -> sortedList(r, type, "year"));
        }

        // Genres, networks, categories
        on("GET", "genres/list/{code}", r -> {
            // the networks come along: the browse networks page and the home genres row read them here
            JsonObject o = feed("genres", db.all("genres"));
            o.add("networks", list(db.all("networks")));
            return o;
        });
        on("GET", "genres/{type}/all/{code}", this::allOfType);
        for (String type : new String[]{"movies", "series", "animes"}) {
            // show and showPlayer answer alike: a page of the type's titles whose genres list
            // holds {id}, newest first.
            on("GET", "genres/" + type + "/show/{id}/{code}", r -> tagged(r, type, "genres"));
            on("GET", "genres/" + type + "/showPlayer/{id}/{code}", r -> tagged(r, type, "genres"));
        }
        on("GET", "networks/lists/{code}", r -> feed("networks", db.all("networks")));
        on("GET", "networks/list/{code}", r -> feed("networks", db.all("networks")));
        // Movies, series and animes whose networks list holds {id}, merged and then sorted newest
        // first unless ?order= says otherwise.
        on("GET", "networks/media/show/{id}/{code}", r -> page(r, order(r, "latest",
                mediaWhere(o -> JsonStore.tagged(o, "networks", r.v("id")), "movies", "series", "animes"))));
        // Channel categories come back under the key "genres", and a category's channels are found
        // by its id in their genres list.
        on("GET", "categories/list/{code}", r -> feed("genres", db.all("categories")));
        on("GET", "categories/streaming/show/{id}/{code}", r -> tagged(r, "streaming", "genres"));

        // Search
        on("GET", "search/{id}/{code}", r -> feed("search", typeNamed(mediaWhere(o -> JsonStore.matches(o, r.v("id")), JsonStore.MEDIA))));
        // The "episode-", "imdbid-" and "season-" prefixes sit inside the segments, so each
        // placeholder captures only what follows its prefix.
        on("GET", "search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}", this::episodeSubtitles);
        on("GET", "search/imdbid-{imdb}", r -> {
            JsonObject media = byImdb(r.v("imdb"));
            // Read from the key "substitles" as the data spells it; a title without it, or no
            // title for the id, gives an empty array.
            return media == null || !media.has("substitles") ? new JsonArray() : media.get("substitles");
        });

        // Details
        on("GET", "media/detail/{tmdb}/{code}", r -> viewed(need("movies", r.v("tmdb"))));
        on("GET", "series/show/{tmdb}/{code}", r -> viewed(need("series", r.v("tmdb"))));
        on("GET", "animes/show/{id}/{code}", r -> viewed(need("animes", r.v("id"))));
        on("GET", "stream/show/{id}/{code}", r -> viewed(need("streaming", r.v("id"))));
        on("GET", "cast/detail/{id}/{code}", r -> viewed(need("casts", r.v("id"))));
        // Upcoming titles are not counted as viewed, unlike the detail routes above.
        on("GET", "upcoming/show/{id}/{code}", r -> need("upcoming", r.v("id")));
        on("GET", "upcoming/latest/{code}", r -> {
            List<JsonObject> rows = db.all("upcoming");
            // Natural order of JsonStore.date, so the earliest comes first, not the newest.
            rows.sort(Comparator.comparing(JsonStore::date));
            return feed("upcoming", rows);
        });
        // Every title whose cast list holds the person's id, one page at a time.
        on("GET", "filmographie/detail/{id}/{code}", r -> page(r, order(r, "latest",
                mediaWhere(o -> JsonStore.tagged(o, "cast", r.v("id")), "movies", "series", "animes"))));
        on("GET", "media/randomMovie/{code}", r -> {
            List<JsonObject> movies = db.all("movies");
            // An empty movies list makes nextInt(0) throw, which handle() answers with 500.
            return movies.get(random.nextInt(movies.size()));
        });
        on("GET", "media/suggestedcontent/{code}", r -> feed("suggested",
                first(10, order(r, "rating", mediaWhere(o -> true, "movies", "series", "animes")))));

        // Related titles
        on("GET", "media/relateds/{id}/{code}", r -> feed("relateds", related("movies", r.v("id"))));
        on("GET", "series/relateds/{id}/{code}", r -> feed("relateds", related("series", r.v("id"))));
        on("GET", "animes/relateds/{id}/{code}", r -> feed("relateds", related("animes", r.v("id"))));
        on("GET", "streaming/relateds/{id}/{code}", r -> feed("relateds", related("streaming", r.v("id"))));

        // Seasons and episodes
        for (String type : new String[]{"series", "animes"}) {
            // A season is found by its id or tmdb_id in any show of the type; its episodes come
            // back in data order.
            on("GET", type + "/season/{seasons_id}/{code}", r -> feed("episodes", episodes(season(type, r.v("seasons_id")))));
            // The one episode wrapped in a list under "episodes".
            on("GET", type + "/episodeshow/{episode_tmdb}/{code}", r -> feed("episodes", List.of(episode(type, r.v("episode_tmdb")))));
            // the episode a notification names, in the latest-episodes shape its screen reads
            on("GET", type + "/showEpisodeNotif/{id}/{code}", r -> feed("latest_episodes", episodeRows(type, r.v("id"))));
            // The episode's first stream, with all of them under "links".
            on("GET", type + "/episode/{episode_imdb}/{code}", r -> links(episode(type, r.v("episode_imdb"))));
            // The whole stored episode, subtitles included, as the subtitle answer.
            on("GET", type + "/substitle/{episode_imdb}/{code}", r -> episode(type, r.v("episode_imdb")));
        }
        on("GET", "animes/seasons/{seasons_id}/{code}", r -> {
            // The same episodes as a page, with the page's data also copied under "episodes".
            JsonObject page = page(r, episodes(season("animes", r.v("seasons_id"))));
            page.add("episodes", page.get("data"));
            return page;
        });

        // Resume positions
        on("GET", "movies/resume/show/{id}/{code}", this::resumeShow);
        on("POST", "movies/sendResume/{code}", this::resumeSend);

        // Favourites and watching marks, per signed-in user
        for (String kind : new String[]{"movie", "serie", "anime", "streaming"}) {
            // 1 when marked, 0 when not; the message field is present as null.
            on("GET", kind + "/isMovieFavorite/{movieid}", r -> expiry(marked(favourites, r, kind) ? 1 : 0, null));
            on("POST", kind + "/addtofav/{movieid}", r -> mark(favourites, r, kind, true));
            on("DELETE", kind + "/removefromfav/{movieid}", r -> mark(favourites, r, kind, false));
            if (!kind.equals("streaming")) {
                // Watching calls answer a bare {"status"} without a message.
                on("GET", kind + "/isMovieWatching/{movieid}", r -> watch(marked(watching, r, kind) ? 1 : 0));
                on("POST", kind + "/addtowatching/{movieid}", r -> {
                    mark(watching, r, kind, true);
                    return watch(1);
                });
                on("DELETE", kind + "/removefromwatching/{movieid}", r -> {
                    mark(watching, r, kind, false);
                    return watch(0);
                });
            }
        }

        // Comments
        on("GET", "media/detail/comments/{id}/{code}", r -> comments("movie", r.v("id")));
        on("GET", "media/series/detail/comments/{id}/{code}", r -> comments("serie", r.v("id")));
        on("GET", "media/animes/detail/comments/{id}/{code}", r -> comments("anime", r.v("id")));
        on("GET", "media/episodes/comments/{id}/{code}", r -> comments("episode", r.v("id")));
        on("POST", "media/addcomment", r -> addComment(r, "movie"));
        on("POST", "media/series/addcomment", r -> addComment(r, "serie"));
        on("POST", "media/animes/addcomment", r -> addComment(r, "anime"));
        on("POST", "media/episode/addcomment", r -> addComment(r, "episode"));
        // The segment named movie_id carries the comment's own id.
        on("DELETE", "media/delete/comments/{movie_id}", this::deleteComment);

        // Reports and suggestions
        on("POST", "report/{code}", r -> keep(r, "reports"));
        on("POST", "suggest/{code}", r -> {
            // The data's settings decide whether suggestions need a token: with suggest_auth 1 an
            // anonymous suggestion gets 401.
            if (num(db.root.getAsJsonObject("settings"), "suggest_auth").intValue() == 1) {
                r.auth();
            }
            return keep(r, "suggestions");
        });

        // Subscriptions
        on("GET", "account/isSubscribed", r -> {
            JsonObject o = new JsonObject();
            // Read through subscribed(), so a plan past its date answers 0 even while premuim is
            // still 1.
            o.addProperty("value", subscribed(r.auth()) ? 1 : 0);
            return o;
        });
        on("GET", "subscription/checkexpiration", this::checkExpiration);
        // Each payment route first wants a token (401), then every listed field (422 for the first
        // missing one), and only then refuses with 402; nothing is written.
        on("POST", "addPlanToUser", r -> refusePayment(r, "stripe_token", "stripe_plan_id", "pack_name", "pack_duration"));
        on("POST", "updatePaypal", r -> refusePayment(r, "pack_id", "transaction_id", "pack_name", "pack_duration"));
        on("GET", "cancelSubscription", this::cancelSubscription);
        // Both cancel routes clear the same fields, whichever provider the plan came from.
        on("GET", "cancelSubscriptionPaypal", this::cancelSubscription);

        // Licence checks
        on("GET", "licence/status/{token}", BackendServer::refuseLicence);
        on("GET", "licence/purchase/{code}", BackendServer::refuseLicence);

        // TMDB-style credits, external ids and languages
        on("GET", "movie/{id}/credits", r -> credits(need("movies", r.v("id"))));
        // Series first, then animes; an id in neither gives 404.
        on("GET", "tv/{id}/credits", r -> credits(needShow(r.v("id"))));
        on("GET", "tv/{id}/external_ids", r -> externalIds(needShow(r.v("id"))));
        on("GET", "person/{id}/external_ids", r -> externalIds(need("casts", r.v("id"))));
        on("GET", "configuration/languages", r -> languages());

        // Last, so that the fixed media/... paths above win: a page of one kind of title.
        on("GET", "media/{type}/{code}", r -> {
            // Only the kinds in JsonStore.MEDIA are served here; any other second segment gives
            // 404.
            if (!List.of(JsonStore.MEDIA).contains(r.v("type"))) {
                throw new Fail(404, "Unknown media type " + r.v("type"));
            }
            return page(r, order(r, "latest", db.all(r.v("type"))));
        });

        // Files the data points at: drawn images, subtitles, the ad web page
        on("GET", "images/{name}", r -> image(r.v("name")));
        // A name ending in .zip gets a zip holding NAME.srt, any other name a plain srt file.
        on("GET", "subtitles/{name}", r -> r.v("name").endsWith(".zip") ? zippedSubtitle(r.v("name")) : subtitle(r.v("name")));
        // An empty page for the ad web view.
        on("GET", "webview", r -> "<!DOCTYPE html><html><body></body></html>");
    }

    // ---- accounts ----

    private Object login(Req r) {
        // The username is compared case-insensitively with emails and exactly with names; the loop
        // does not stop, so when several rows match the last one wins.
        String name = r.need("username");
        JsonObject user = null;
        for (JsonObject u : db.all("users")) {
            if (name.equalsIgnoreCase(str(u, "email")) || name.equals(str(u, "name"))) {
                user = u;
            }
        }
        // An unknown user and a wrong password give the same 401, so the answer does not tell
        // which was wrong.
        if (user == null || !JsonStore.checkPassword(r.f("password"), str(user, "password_hash"))) {
            throw new Fail(401, "These credentials do not match our records.");
        }
        // Blocked is checked only after the password, so a blocked account with a wrong password
        // still gets 401, not 403.
        if (num(user, "blocked").intValue() == 1) {
            throw new Fail(403, "This account is blocked.");
        }
        return tokensFor(user);
    }

    /**
     * Each login adds a new token and keeps older ones, so one user can hold several sessions;
     * expires_in says one year (31536000 = 365 x 86400 seconds), but nothing here expires a token.
     * Only the access token is recorded in tokens; the refresh token is returned and not recorded.
     */
    private JsonObject tokensFor(JsonObject user) {
        String access = newToken();
        tokens.put(access, num(user, "id").intValue());
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 31536000);
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", newToken());
        o.add("user_id", user.get("id"));
        return o;
    }

    private String newToken() {
        // 32 bytes from SecureRandom give a 64-character lower-case hex token.
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private Object logout(Req r) {
        JsonObject user = r.auth();
        // auth() has already checked the "Bearer " prefix, so substring(7) is the token; only this
        // session ends, other tokens of the user keep working.
        tokens.remove(r.ex.getRequestHeaders().getFirst("Authorization").substring(7).trim());
        return profile(user, "Logged out.");
    }

    private Object register(Req r) {
        String name = r.need("name");
        String email = r.need("email");
        String password = r.need("password");
        // The check for a taken email and the insert run under one lock on db, so two
        // registrations with the same email can't both pass.
        synchronized (db) {
            if (userByEmail(email) != null) {
                throw new Fail(422, "The email has already been taken.");
            }
            JsonObject user = new JsonObject();
            user.addProperty("name", name);
            user.addProperty("email", email);
            user.addProperty("password_hash", JsonStore.hash(password));
            user.addProperty("role", "user");
            user.addProperty("type", "email");
            user.addProperty("premuim", 0);
            user.addProperty("manual_premuim", 0);
            user.addProperty("verificado", 0);
            user.addProperty("blocked", 0);
            user.addProperty("created_at", now());
            user.addProperty("updated_at", now());
            // tokensFor reads the id from the row db.insert returns, so the new user is signed in
            // at once.
            return tokensFor(db.insert("users", user));
        }
    }

    /**
     * First match, ignoring case; used for sign-up clashes, account updates and password resets.
     */
    private JsonObject userByEmail(String email) {
        for (JsonObject u : db.all("users")) {
            if (email.equalsIgnoreCase(str(u, "email"))) {
                return u;
            }
        }
        return null;
    }

    private Object passwordEmail(Req r) {
        String email = r.need("email");
        if (userByEmail(email) == null) {
            throw new Fail(422, "We can't find a user with that email address.");
        }
        String token = newToken();
        // Keyed by the lower-cased email, so "Ana@..." and "ana@..." share one entry, and a newer
        // request replaces the older token.
        resetTokens.put(email.toLowerCase(), token);
        // There is no mail here: the link the mail would carry goes to the server's log.
        System.out.println("[backend] password reset token for " + email + ": " + token);
        return message("We have emailed your password reset link.");
    }

    private Object passwordReset(Req r) {
        String email = r.need("email");
        String password = r.need("password");
        // The token is checked before the confirmation and removed only after both pass, so a
        // mistyped confirmation can be retried with the same token.
        if (!r.need("token").equals(resetTokens.get(email.toLowerCase()))) {
            throw new Fail(422, "This password reset token is invalid.");
        }
        if (!password.equals(r.f("password_confirmation"))) {
            throw new Fail(422, "The password confirmation does not match.");
        }
        resetTokens.remove(email.toLowerCase());
        JsonObject user = userByEmail(email);
        synchronized (db) {
            user.addProperty("password_hash", JsonStore.hash(password));
            user.addProperty("updated_at", now());
        }
        return message("Your password has been reset.");
    }

    private Object updateAccount(Req r) {
        JsonObject user = r.auth();
        String email = r.need("email");
        JsonObject other = userByEmail(email);
        // The email may already belong to this same user, compared by identity; any other owner
        // gives 422.
        if (other != null && other != user) {
            throw new Fail(422, "The email has already been taken.");
        }
        synchronized (db) {
            // need("name") runs before the first write, so a missing name leaves the record
            // untouched.
            user.addProperty("name", r.need("name"));
            user.addProperty("email", email);
            // the app sends the new password already bcrypt-hashed: it is stored as sent
            if (r.f("password") != null && !r.f("password").isEmpty()) {
                // Whatever arrives here is what login later checks the password against.
                user.addProperty("password_hash", r.f("password"));
            }
            user.addProperty("updated_at", now());
        }
        return profile(user, "Account updated.");
    }

    private Object uploadAvatar(Req r) {
        JsonObject user = r.auth();
        byte[] file = multipartFile(r);
        // the app loads BASE_URL + "avatars/image/" + the stored file name
        String name = "user-" + num(user, "id").intValue() + "-" + System.currentTimeMillis() + ".png";
        avatars.put(name, file);
        synchronized (db) {
            user.addProperty("avatar", name);
        }
        return profile(user, "Avatar updated.");
    }

    /** The bytes of the first file part of a multipart/form-data body. */
    private static byte[] multipartFile(Req r) {
        String type = r.ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw new Fail(422, "The avatar field is required.");
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            // head > 0 skips the preamble before the first boundary and parts with no header
            // block.
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("filename=")) {
                String content = part.substring(head + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        throw new Fail(422, "The avatar field is required.");
    }

    /** A user as the app's UserProfile reads it: no password hash, with the favourite lists. */
    private JsonObject profile(JsonObject user, String message) {
        JsonObject o;
        synchronized (db) {
            o = user.deepCopy();
        }
        o.remove("password_hash");
        if (message != null) {
            o.addProperty("message", message);
        }
        o.add("favoritesMovies", list(favouriteRows(user, "movie", "movies")));
        o.add("favoritesSeries", list(favouriteRows(user, "serie", "series")));
        o.add("favoritesAnimes", list(favouriteRows(user, "anime", "animes")));
        o.add("favoritesStreaming", list(favouriteRows(user, "streaming", "streaming")));
        o.add("profiles", new JsonArray());
        return o;
    }

    // ---- subscriptions ----

    /** Active when the record says premium and its expiry date is still ahead. */
    private boolean subscribed(JsonObject user) {
        String expires = str(user, "expired_in");
        return num(user, "premuim").intValue() == 1 && expires != null
                && expires.compareTo(now().substring(0, Math.min(expires.length(), 19))) > 0;
    }

    /** status "active" while the plan runs, "expired" once its date has passed (and premium is taken off), "none" without a plan. */
    private Object checkExpiration(Req r) {
        JsonObject user = r.auth();
        if (subscribed(user)) {
            return expiry("active", "Your subscription is active until " + str(user, "expired_in") + ".");
        }
        // Reached only when not active: a record with premuim 1 but no date answers "none" without
        // touching premuim, and premuim 0 with a past date answers "expired".
        if (str(user, "expired_in") == null) {
            return expiry("none", "You have no subscription.");
        }
        // The record keeps its expired_in, so each later check answers "expired" again; only
        // premuim is cleared.
        synchronized (db) {
            user.addProperty("premuim", 0);
            user.addProperty("updated_at", now());
        }
        return expiry("expired", "Your subscription has expired.");
    }

    private Object refusePayment(Req r, String... fields) {
        r.auth();
        for (String field : fields) {
            r.need(field);
        }
        throw new Fail(402, "The payment could not be verified.");
    }

    private Object cancelSubscription(Req r) {
        JsonObject user = r.auth();
        synchronized (db) {
            // The keys stay in the record as JSON null and show up as null in the profile, since
            // nulls are serialized.
            for (String key : new String[]{"pack_name", "pack_id", "transaction_id", "start_at", "expired_in"}) {
                user.add(key, null);
            }
            user.addProperty("premuim", 0);
            user.addProperty("manual_premuim", 0);
            user.addProperty("updated_at", now());
        }
        return profile(user, "Your subscription has been cancelled.");
    }

    // ---- lists ----

    private Object sortedList(Req r, String type, String by) {
        // ?genre= keeps only rows whose genres list holds that id; the route's order applies
        // unless ?order= replaces it.
        String genre = r.query.get("genre");
        List<JsonObject> rows = genre == null ? db.all(type) : db.where(type, o -> JsonStore.tagged(o, "genres", genre));
        return page(r, order(r, by, rows));
    }

    private Object tagged(Req r, String type, String list) {
        // list names the row field to search, and {id} from the path is the value looked for.
        return page(r, order(r, "latest", db.where(type, o -> JsonStore.tagged(o, list, r.v("id")))));
    }

    private Object allOfType(Req r) {
        String type = r.v("type");
        // The home's list dialogs: the whole lists behind the feed's popular, popularSeries,
        // trending and top10 rows.
        List<JsonObject> titles = mediaWhere(t -> true, "movies", "series", "animes");
        // Checked in this order: the four feed names, then a media kind, then casts or casters,
        // and only then is the segment read as a title id, so "genres/42/all/X" gives a page of
        // title 42's cast; each cast entry's id must exist in casts, else 404.
        switch (type) {
            case "popularmovies":
                return page(r, sorted(db.all("movies"), "views"));
            case "popularseries":
                return page(r, sorted(db.all("series"), "views"));
            case "trending":
                return page(r, byPopularity(titles));
            case "topteen":
                return page(r, first(10, sorted(titles, "views")));
            default:
        }
        if (List.of(JsonStore.MEDIA).contains(type)) {
            return page(r, order(r, "latest", db.all(type)));
        }
        if (type.equals("casts") || type.equals("casters")) {
            return page(r, order(r, "views", db.all("casts")));
        }
        // Otherwise the segment names a title (CastPageSource): a page of its cast.
        List<JsonObject> cast = new ArrayList<>();
        for (JsonElement e : needAnyMedia(type).getAsJsonArray("cast")) {
            cast.add(need("casts", str(e.getAsJsonObject(), "id")));
        }
        return page(r, cast);
    }

    /**
     * Sorts the list it is given in place and returns that same list; an order name that
     * JsonStore.order rejects with IllegalArgumentException becomes 422.
     */
    private static List<JsonObject> order(Req r, String by, List<JsonObject> rows) {
        try {
            rows.sort(JsonStore.order(r.query.getOrDefault("order", by)));
        } catch (IllegalArgumentException e) {
            throw new Fail(422, "Unknown order " + r.query.get("order") + " (latest, views, rating, year).");
        }
        return rows;
    }

    /**
     * Rows are appended type by type in the order given; callers sort afterwards.
     */
    private List<JsonObject> mediaWhere(Predicate<JsonObject> test, String... types) {
        List<JsonObject> rows = new ArrayList<>();
        for (String type : types) {
            rows.addAll(db.where(type, test));
        }
        return rows;
    }

    /** Copies of the rows with their type as the search screen reads it: "Movie", "Serie", "Anime", "Streaming". */
    private static List<JsonObject> typeNamed(List<JsonObject> rows) {
        List<JsonObject> named = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject copy = o.deepCopy();
            String type = str(copy, "type");
            copy.addProperty("type", Character.toUpperCase(type.charAt(0)) + type.substring(1));
            named.add(copy);
        }
        return named;
    }

    /** One Laravel-style page of rows. */
    private JsonObject page(Req r, List<JsonObject> rows) {
        int perPage = num(db.root, "per_page").intValue();
        int page = r.page();
        // Rounds up, and at least 1, so an empty list still reports one last page.
        int last = Math.max(1, (rows.size() + perPage - 1) / perPage);
        int from = (page - 1) * perPage;
        // subList is a view; list() copies its rows before they leave.
        List<JsonObject> slice = from < rows.size() ? rows.subList(from, Math.min(rows.size(), from + perPage)) : List.of();
        String url = r.base + r.path + "?page=";
        JsonObject o = new JsonObject();
        o.addProperty("current_page", page);
        o.add("data", list(slice));
        o.addProperty("first_page_url", url + 1);
        o.addProperty("from", slice.isEmpty() ? null : from + 1);
        o.addProperty("last_page", last);
        o.addProperty("last_page_url", url + last);
        o.addProperty("next_page_url", page < last ? url + (page + 1) : null);
        o.addProperty("path", r.base + r.path);
        o.addProperty("per_page", perPage);
        o.addProperty("prev_page_url", page > 1 ? url + (page - 1) : null);
        o.addProperty("to", slice.isEmpty() ? null : from + slice.size());
        o.addProperty("total", rows.size());
        return o;
    }

    /**
     * Copies each row while holding the db lock, so the answer is a snapshot that other requests'
     * writes can't change during serialization, and edits made to the copies, as home() makes to
     * the featured rows, never reach the data.
     */
    private JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        synchronized (db) {
            for (JsonObject row : rows) {
                a.add(row.deepCopy());
            }
        }
        return a;
    }

    private JsonObject feed(String key, List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.add(key, list(rows));
        return o;
    }

    private static List<JsonObject> first(int n, List<JsonObject> rows) {
        // A new list of the first n rows, or all of them when there are fewer.
        return new ArrayList<>(rows.subList(0, Math.min(n, rows.size())));
    }

    /** The home screen's rows, each worked out from the data. */
    private Object home() {
        JsonObject o = new JsonObject();
        List<JsonObject> titles = mediaWhere(t -> true, "movies", "series", "animes");
        // Featured rows take every kind in JsonStore.MEDIA, not only movies, series and animes.
        List<JsonObject> featured = mediaWhere(t -> num(t, "featured").intValue() == 1, JsonStore.MEDIA);
        featured.sort(JsonStore.order("latest"));
        JsonArray featuredRows = list(featured);
        // The extra fields go onto the copies: title falls back to name for rows that have only a
        // name, and featured_id and content_id repeat the row's id.
        for (JsonElement e : featuredRows) {
            JsonObject row = e.getAsJsonObject();
            row.add("featured_id", row.get("id"));
            row.add("title", row.has("title") ? row.get("title") : row.get("name"));
            row.add("content_id", row.get("id"));
            row.add("cover_url", row.get("backdrop_path"));
        }
        o.add("featured", featuredRows);
        o.add("latest", list(first(10, sorted(titles, "latest"))));
        o.add("latestMovie", list(first(10, sorted(db.all("movies"), "latest"))));
        o.add("latestSerie", list(first(10, sorted(db.all("series"), "latest"))));
        o.add("popular", list(first(10, sorted(db.all("movies"), "views"))));
        o.add("popularSeries", list(first(10, sorted(db.all("series"), "views"))));
        o.add("recommended", list(first(10, sorted(titles, "rating"))));
        o.add("recommendedMovie", list(first(10, sorted(db.all("movies"), "rating"))));
        o.add("top10", list(first(10, sorted(titles, "views"))));
        // A copy, so sorting by popularity leaves titles as it was.
        List<JsonObject> trending = new ArrayList<>(titles);
        trending.sort(Comparator.comparingDouble((JsonObject t) -> num(t, "popularity").doubleValue()).reversed());
        o.add("trending", list(first(10, trending)));
        o.add("pinned", list(sorted(mediaWhere(t -> num(t, "pinned").intValue() == 1, "movies", "series", "animes"), "latest")));
        // choosed holds the same rows as pinned.
        o.add("choosed", list(sorted(mediaWhere(t -> num(t, "pinned").intValue() == 1, "movies", "series", "animes"), "latest")));
        o.add("previews", list(mediaWhere(t -> str(t, "preview_path") != null, "movies", "series", "animes")));
        // weekAgo has the STAMP format, so a text comparison with created_at keeps rows made in
        // the last seven days.
        String weekAgo = LocalDateTime.now().minusDays(7).format(STAMP);
        o.add("thisweek", list(sorted(mediaWhere(t -> String.valueOf(str(t, "created_at")).compareTo(weekAgo) >= 0, "movies", "series", "animes"), "latest")));
        o.add("anime", list(first(10, sorted(db.all("animes"), "latest"))));
        o.add("livetv", list(sorted(db.all("streaming"), "views")));
        o.add("latest_episodes", list(latestEpisodes("series")));
        o.add("latest_episodes_animes", list(latestEpisodes("animes")));
        o.add("popular_casters", list(first(10, sorted(db.all("casts"), "views"))));
        o.add("upcoming", list(db.all("upcoming")));
        // tabRows adds six keys per tab, for example featuredMovie, trendingSerie and
        // latestInfantil.
        tabRows(o, "Movie", db.all("movies"));
        tabRows(o, "Serie", db.all("series"));
        // Kids mode's rows: the titles the data marks "kids"; its two top tens split movies and shows.
        tabRows(o, "Infantil", mediaWhere(t -> num(t, "kids").intValue() == 1, "movies", "series", "animes"));
        o.add("popularInfantil", list(first(10, sorted(mediaWhere(t -> num(t, "kids").intValue() == 1, "movies"), "views"))));
        // Kids shows apart from kids movies: series and animes share one top ten.
        o.add("popular_infantil_series", list(first(10, sorted(mediaWhere(t -> num(t, "kids").intValue() == 1, "series", "animes"), "views"))));
        return o;
    }

    /** A home tab's rows (featuredMovie, trendingMovie, ...) from its titles, each row worked out as the general one. */
    private void tabRows(JsonObject o, String tab, List<JsonObject> titles) {
        String weekAgo = LocalDateTime.now().minusDays(7).format(STAMP);
        o.add("featured" + tab, list(sorted(filter(titles, t -> num(t, "featured").intValue() == 1), "latest")));
        o.add("trending" + tab, list(first(10, byPopularity(new ArrayList<>(titles)))));
        o.add("thisweek" + tab, list(sorted(filter(titles, t -> String.valueOf(str(t, "created_at")).compareTo(weekAgo) >= 0), "latest")));
        o.add("choosed" + tab, list(sorted(filter(titles, t -> num(t, "pinned").intValue() == 1), "latest")));
        o.add("latest" + tab, list(first(10, sorted(new ArrayList<>(titles), "latest"))));
        o.add("recommended" + tab, list(first(10, sorted(new ArrayList<>(titles), "rating"))));
    }

    /**
     * A filtered copy in the original order; rows stays as it was.
     */
    private static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.removeIf(test.negate());
        return out;
    }

    /**
     * Sorts in place, highest popularity first.
     */
    private static List<JsonObject> byPopularity(List<JsonObject> rows) {
        rows.sort(Comparator.comparingDouble((JsonObject t) -> num(t, "popularity").doubleValue()).reversed());
        return rows;
    }

    /**
     * In place, by JsonStore.order's rule for the given name.
     */
    private static List<JsonObject> sorted(List<JsonObject> rows, String by) {
        rows.sort(JsonStore.order(by));
        return rows;
    }

    /** The newest episodes of the series or animes, with their show's name, poster and genres. */
    private List<JsonObject> latestEpisodes(String type) {
        List<JsonObject> rows = episodeRows(type, null);
        rows.sort(JsonStore.order("latest"));
        return first(10, rows);
    }

    /** The episodes of the series or animes (only the one with the given id, unless null) as latest-episode rows. */
    private List<JsonObject> episodeRows(String type, String id) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject show : db.all(type)) {
            for (JsonElement s : show.getAsJsonArray("seasons")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject ep = e.getAsJsonObject();
                    if (id != null && !id.equals(str(ep, "id"))) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.add("id", ep.get("id"));
                    o.add("episode_id", ep.get("id"));
                    o.add("serie_id", show.get("id"));
                    o.add("media_id", show.get("id"));
                    o.add("name", ep.get("name"));
                    o.add("show_name", show.get("name"));
                    o.add("episode_name", ep.get("name"));
                    o.add("season_id", s.getAsJsonObject().get("id"));
                    o.add("season_number", ep.get("season_number"));
                    o.add("episode_number", ep.get("episode_number"));
                    o.add("poster_path", show.get("poster_path"));
                    o.add("poster_url", show.get("poster_path"));
                    o.add("still_path", ep.get("still_path"));
                    o.add("premium", show.get("premium"));
                    o.add("requires_unlock", show.get("premium"));
                    o.add("type", show.get("type"));
                    o.add("genres", show.get("genres"));
                    o.add("videos", ep.get("videos"));
                    o.add("link", ep.getAsJsonArray("videos").get(0).getAsJsonObject().get("link"));
                    o.add("created_at", ep.get("created_at"));
                    rows.add(o);
                }
            }
        }
        return rows;
    }

    /** Titles sharing a genre (channels: a category) with the given one, most viewed first. */
    private List<JsonObject> related(String type, String id) {
        JsonObject title = need(type, id);
        List<JsonObject> rows = db.where(type, o -> {
            if (o == title) {
                return false;
            }
            for (JsonElement g : title.getAsJsonArray("genres")) {
                if (JsonStore.tagged(o, "genres", str(g.getAsJsonObject(), "id"))) {
                    return true;
                }
            }
            return false;
        });
        return sorted(rows, "views");
    }

    // ---- details, seasons, episodes ----

    private JsonObject need(String type, String id) {
        JsonObject row = db.find(type, id);
        if (row == null) {
            throw new Fail(404, "No such item in " + type + ": " + id);
        }
        return row;
    }

    /**
     * Series are searched first, so an id present in both lists resolves to the series; the 404
     * then names animes.
     */
    private JsonObject needShow(String id) {
        JsonObject row = db.find("series", id);
        return row != null ? row : need("animes", id);
    }

    private JsonObject needAnyMedia(String id) {
        JsonObject row = db.findMedia(id);
        if (row == null) {
            throw new Fail(404, "No such title: " + id);
        }
        return row;
    }

    /** Counts a view and returns a copy of the row. */
    private JsonObject viewed(JsonObject row) {
        synchronized (db) {
            row.addProperty("views", num(row, "views").intValue() + 1);
            return row.deepCopy();
        }
    }

    /**
     * The first season across all shows of the type whose id or tmdb_id equals the value; the
     * stored object, not a copy.
     */
    private JsonObject season(String type, String id) {
        for (JsonObject show : db.all(type)) {
            for (JsonElement s : show.getAsJsonArray("seasons")) {
                JsonObject season = s.getAsJsonObject();
                if (id.equals(str(season, "id")) || id.equals(str(season, "tmdb_id"))) {
                    return season;
                }
            }
        }
        throw new Fail(404, "No such season: " + id);
    }

    /**
     * The stored episode objects themselves, which is how the constructor's episode_id additions
     * land in the data.
     */
    private static List<JsonObject> episodes(JsonObject season) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : season.getAsJsonArray("episodes")) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    /** An episode of a series or anime by id or tmdb_id. */
    private JsonObject episode(String type, String id) {
        for (JsonObject show : db.all(type)) {
            for (JsonElement s : show.getAsJsonArray("seasons")) {
                for (JsonObject ep : episodes(s.getAsJsonObject())) {
                    if (id.equals(str(ep, "id")) || id.equals(str(ep, "tmdb_id"))) {
                        return ep;
                    }
                }
            }
        }
        throw new Fail(404, "No such episode: " + id);
    }

    /** An episode's first stream, with all its streams under "links". */
    private JsonObject links(JsonObject episode) {
        JsonArray videos = episode.getAsJsonArray("videos");
        JsonObject o = videos.get(0).getAsJsonObject().deepCopy();
        o.add("links", videos.deepCopy());
        return o;
    }

    /**
     * Accepts the imdb id with or without its "tt": asking for "123" or "tt123" both find a row
     * whose imdb_external_id is "tt123".
     */
    private JsonObject byImdb(String imdb) {
        for (JsonObject row : mediaWhere(o -> true, "movies", "series", "animes")) {
            String id = str(row, "imdb_external_id");
            if (id != null && (id.equals(imdb) || id.equals("tt" + imdb))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Season and episode numbers are compared with the path text; a movie, which has no seasons,
     * or an unknown season or episode yields an empty array.
     */
    private Object episodeSubtitles(Req r) {
        JsonObject show = byImdb(r.v("imdb"));
        if (show == null || !show.has("seasons")) {
            return new JsonArray();
        }
        for (JsonElement s : show.getAsJsonArray("seasons")) {
            if (r.v("seasonnumber").equals(str(s.getAsJsonObject(), "season_number"))) {
                for (JsonObject ep : episodes(s.getAsJsonObject())) {
                    if (r.v("epnumber").equals(str(ep, "episode_number"))) {
                        return ep.get("substitles");
                    }
                }
            }
        }
        return new JsonArray();
    }

    // ---- resume positions ----

    private Object resumeShow(Req r) {
        JsonObject user = r.user();
        JsonObject saved = resumes.get((user == null ? "0" : str(user, "id")) + ":" + r.v("id"));
        if (saved != null) {
            return saved;
        }
        JsonObject o = new JsonObject();
        o.addProperty("tmdb", r.v("id"));
        // nothing saved: no position (the details screen then hides its resume bar)
        o.addProperty("resumeWindow", 0);
        o.addProperty("movieDuration", 0);
        return o;
    }

    private Object resumeSend(Req r) {
        JsonObject user = r.user();
        // A signed-in caller is known by the token; otherwise the form's user_resume_id is used,
        // and a non-number there gives 422.
        String userId = user != null ? str(user, "id") : r.f("user_resume_id");
        String tmdb = r.need("tmdb");
        JsonObject o = new JsonObject();
        o.addProperty("id", resumeIds.incrementAndGet());
        o.addProperty("user_resume_id", userId == null ? null : Integer.valueOf(userId));
        o.addProperty("tmdb", tmdb);
        JsonObject movie = db.find("movies", tmdb);
        // an episode's position (series, anime) is kept under the episode's own id, which the details screens match
        o.add("media_id", movie == null ? new com.google.gson.JsonPrimitive(tmdb) : movie.get("id"));
        for (String key : new String[]{"resumeWindow", "resumePosition", "movieDuration"}) {
            // All three values must be integers; a missing one gives 422 from need() and a
            // non-number 422 through handle().
            o.addProperty(key, Integer.parseInt(r.need(key)));
        }
        o.addProperty("deviceId", r.f("deviceId"));
        o.addProperty("updated_at", now());
        // Kept under the tmdb value sent, and for a known movie also under its id and tmdb_id, all
        // three keys pointing at the same object.
        resumes.put(userId + ":" + tmdb, o);
        // The position can then be asked for by the movie's id as well as by its tmdb id.
        if (movie != null) {
            resumes.put(userId + ":" + str(movie, "id"), o);
            resumes.put(userId + ":" + str(movie, "tmdb_id"), o);
        }
        return o;
    }

    // ---- favourites and watching marks ----

    private Set<String> marks(Map<Integer, Map<String, Set<String>>> store, JsonObject user, String kind) {
        return store.computeIfAbsent(num(user, "id").intValue(), k -> new ConcurrentHashMap<>())
                .computeIfAbsent(kind, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The title named by {movieid} (its id or tmdb id), of the kind's list. */
    private JsonObject title(Req r, String kind) {
        // The kind picks the data list: movie to movies, serie to series, anime to animes,
        // streaming to streaming.
        return need(Map.of("movie", "movies", "serie", "series", "anime", "animes", "streaming", "streaming").get(kind), r.v("movieid"));
    }

    private boolean marked(Map<Integer, Map<String, Set<String>>> store, Req r, String kind) {
        // auth() runs before the title lookup here, so a missing token gives 401 even for an
        // unknown title; the row's id is what is compared, whatever key the URL used.
        return marks(store, r.auth(), kind).contains(str(title(r, kind), "id"));
    }

    private Object mark(Map<Integer, Map<String, Set<String>>> store, Req r, String kind, boolean add) {
        // Here the title is looked up before auth(), so an unknown title gives 404 even without a
        // token.
        JsonObject title = title(r, kind);
        Set<String> set = marks(store, r.auth(), kind);
        if (add) {
            // The row's own id is stored, not the path value, so marks made through different keys
            // of one title land on one entry.
            set.add(str(title, "id"));
            return expiry(1, "Added.");
        }
        // Removing a title that was not marked still answers status 0.
        set.remove(str(title, "id"));
        return expiry(0, "Removed.");
    }

    private List<JsonObject> favouriteRows(JsonObject user, String kind, String type) {
        List<JsonObject> rows = new ArrayList<>();
        // Copying first takes the synchronized set's lock once for the copy, so the loop does not
        // iterate the shared set while other requests change it.
        for (String id : new ArrayList<>(marks(favourites, user, kind))) {
            rows.add(db.find(type, id));
        }
        return rows;
    }

    private static JsonObject expiry(Object status, String message) {
        JsonObject o = new JsonObject();
        // A number for the favourite and comment calls (it parses as int or String), text for the expiry check and the access code.
        if (status instanceof Number) {
            o.addProperty("status", (Number) status);
        } else {
            o.addProperty("status", (String) status);
        }
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject watch(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    // ---- comments, reports, suggestions ----

    private Object comments(String type, String mediaId) {
        // The comments of one kind and media id, highest comment id first.
        List<JsonObject> rows = db.where("comments", c -> type.equals(str(c, "media_type")) && mediaId.equals(str(c, "media_id")));
        rows.sort(Comparator.comparingInt((JsonObject c) -> num(c, "id").intValue()).reversed());
        return feed("comments", rows);
    }

    /**
     * The author's name and avatar are copied at posting time, so a later profile change does not
     * reach older comments; movie_id must be an integer (else 422) and is not checked against any
     * title.
     */
    private Object addComment(Req r, String type) {
        JsonObject user = r.auth();
        JsonObject c = new JsonObject();
        c.add("user_id", user.get("id"));
        c.add("user_name", user.get("name"));
        c.add("avatar", user.get("avatar"));
        c.addProperty("comment", r.need("comments_message"));
        c.addProperty("media_id", Integer.valueOf(r.need("movie_id")));
        c.addProperty("media_type", type);
        c.addProperty("status", 1);
        c.addProperty("spoiler", 0);
        c.addProperty("date", now());
        return db.insert("comments", c).deepCopy();
    }

    private Object deleteComment(Req r) {
        JsonObject user = r.auth();
        // Token first (401), then the comment (404), then ownership (403).
        JsonObject c = need("comments", r.v("movie_id"));
        if (num(c, "user_id").intValue() != num(user, "id").intValue()) {
            throw new Fail(403, "You can only delete your own comments.");
        }
        db.remove("comments", c);
        return expiry(1, "Comment deleted.");
    }

    /** Stores a report or suggestion with the sender, if signed in. */
    private Object keep(Req r, String list) {
        JsonObject o = new JsonObject();
        o.addProperty("title", r.need("title"));
        o.addProperty("message", r.need("message"));
        o.addProperty("email", r.f("email"));
        JsonObject user = r.user();
        o.add("user_id", user == null ? null : user.get("id"));
        o.addProperty("created_at", now());
        return db.insert(list, o).deepCopy();
    }

    // ---- TMDB-style extras ----

    private JsonObject credits(JsonObject title) {
        // crew is always empty; cast is the title's own list.
        JsonObject o = new JsonObject();
        o.add("id", title.get("id"));
        o.add("cast", title.get("cast"));
        o.add("crew", new JsonArray());
        return o;
    }

    private JsonObject externalIds(JsonObject row) {
        JsonObject o = new JsonObject();
        o.add("id", row.get("id"));
        o.add("imdb_id", row.get("imdb_external_id"));
        for (String key : new String[]{"facebook_id", "instagram_id", "twitter_id"}) {
            // A missing social id key comes out as an explicit null.
            o.add(key, row.has(key) ? row.get(key) : null);
        }
        return o;
    }

    /** The subtitle languages that occur in the data. */
    private JsonArray languages() {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject row : mediaWhere(o -> true, "movies")) {
            for (JsonElement s : row.getAsJsonArray("substitles")) {
                names.add(str(s.getAsJsonObject(), "lang"));
            }
        }
        JsonArray a = new JsonArray();
        for (String code : Locale.getISOLanguages()) {
            String name = new Locale(code).getDisplayLanguage(Locale.ENGLISH);
            if (!names.contains(name)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("iso_639_1", code);
            o.addProperty("english_name", name);
            o.addProperty("name", name);
            a.add(o);
        }
        return a;
    }

    // ---- files ----

    /** A one-cue srt file whose text is its own name. */
    private static byte[] subtitle(String name) {
        // One cue, shown from second 1 to second 4.
        return ("1\n00:00:01,000 --> 00:00:04,000\n" + name + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** NAME.zip: a zip holding NAME.srt. */
    private static byte[] zippedSubtitle(String name) throws IOException {
        // Assumes the name ends with ".zip": "x.zip" becomes an entry "x.srt" whose cue text is
        // "x.srt".
        String srt = name.substring(0, name.length() - 4) + ".srt";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry(srt));
            zip.write(subtitle(srt));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A plain picture for NAME.png: one colour picked from the name, with a lighter band. */
    private byte[] image(String name) throws IOException {
        byte[] cached = images.get(name);
        if (cached != null) {
            return cached;
        }
        // Names with backdrop, episode or network get a 320 by 180 landscape picture, all others a
        // 200 by 300 poster.
        boolean wide = name.contains("backdrop") || name.contains("episode") || name.contains("network");
        BufferedImage img = new BufferedImage(wide ? 320 : 200, wide ? 180 : 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // String.hashCode is fixed for a given text, so a name gets the same hue on every run; its
        // low 16 bits scaled to 0..1 pick the hue.
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.6f);
        g.setColor(c);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(c.brighter());
        // The band starts two thirds down and is one sixth high: rows 200 to 250 on a 300-high
        // poster.
        g.fillRect(0, img.getHeight() * 2 / 3, img.getWidth(), img.getHeight() / 6);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        // The cache keeps one array and the caller gets a separate one from the second toByteArray
        // call.
        images.put(name, out.toByteArray());
        return out.toByteArray();
    }

    /**
     * The JVM's local time in STAMP format, used for every stored timestamp and in the expiry
     * checks.
     */
    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }
}
