// Part of the stand-in for the app's own backend (see BackendServer): the database behind it.
// It holds the JSON data file in memory; every change made while the server runs (registrations,
// favourites, comments, ...) stays in memory and is never written back to the file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.bouncycastle.crypto.generators.OpenBSDBCrypt;

final class JsonStore {

    static final String[] MEDIA = {"movies", "series", "animes", "streaming"};

    final JsonObject root;

    JsonStore(Path file) throws IOException {
        root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        // an episode also carries its season's and its own tmdb id under the names the app's episode reads
        for (String name : new String[] {"series", "animes"}) {
            for (JsonObject show : all(name)) {
                for (JsonElement s : show.getAsJsonArray("seasons")) {
                    for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                        e.getAsJsonObject().add("season_tmdb_id", s.getAsJsonObject().get("tmdb_id"));
                        e.getAsJsonObject().add("episode_tmdb_id", e.getAsJsonObject().get("tmdb_id"));
                    }
                }
            }
        }
    }

    synchronized JsonArray array(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** Copies of the rows of a list, so callers may sort and filter them freely. */
    synchronized List<JsonObject> all(String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array(name)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    synchronized List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> rows = all(name);
        rows.removeIf(test.negate());
        return rows;
    }

    /** The row whose id or tmdb_id is the given value, or null. */
    synchronized JsonObject find(String name, String id) {
        for (JsonObject row : all(name)) {
            if (id.equals(str(row, "id")) || id.equals(str(row, "tmdb_id"))) {
                return row;
            }
        }
        return null;
    }

    /** A movie, series, anime or channel by id or tmdb_id, or null. */
    synchronized JsonObject findMedia(String id) {
        for (String name : MEDIA) {
            JsonObject row = find(name, id);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row with the next free id and returns it. */
    synchronized JsonObject insert(String name, JsonObject row) {
        int max = 0;
        for (JsonObject r : all(name)) {
            max = Math.max(max, num(r, "id").intValue());
        }
        row.addProperty("id", max + 1);
        array(name).add(row);
        return row;
    }

    synchronized void remove(String name, JsonObject row) {
        array(name).remove(row);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Number num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsNumber();
    }

    /** Whether the row's list (genres, networks) holds an entry with this id. */
    static boolean tagged(JsonObject row, String list, String id) {
        JsonElement e = row.get(list);
        if (e == null || !e.isJsonArray()) {
            return false;
        }
        for (JsonElement tag : e.getAsJsonArray()) {
            if (id.equals(str(tag.getAsJsonObject(), "id"))) {
                return true;
            }
        }
        return false;
    }

    /** The orders the list endpoints use: latest (added), views, rating, year. */
    static Comparator<JsonObject> order(String by) {
        Comparator<JsonObject> c;
        switch (by == null ? "latest" : by) {
            case "views":
                c = Comparator.comparingDouble(o -> num(o, "views").doubleValue());
                break;
            case "rating":
                c = Comparator.comparingDouble(o -> num(o, "vote_average").doubleValue());
                break;
            case "year":
                c = Comparator.comparing(JsonStore::date);
                break;
            case "latest":
                c = Comparator.comparing(o -> String.valueOf(str(o, "created_at")));
                break;
            default:
                throw new IllegalArgumentException(by);
        }
        // Highest first; ties fall back to the newest id.
        return c.reversed().thenComparing(Comparator.comparingInt((JsonObject o) -> num(o, "id").intValue()).reversed());
    }

    /** Release date of a movie, first air date of a show, "" when none. */
    static String date(JsonObject o) {
        String d = str(o, "release_date");
        if (d == null) {
            d = str(o, "first_air_date");
        }
        return d == null ? "" : d;
    }

    static boolean matches(JsonObject o, String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        for (String key : new String[]{"title", "name", "original_name", "overview"}) {
            String v = str(o, key);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    // Passwords are kept as "pbkdf2_sha256$ITERATIONS$SALT$HASH" (salt and hash in Base64), or as
    // the bcrypt hash the app itself sends when a user changes the password ("$2a$...").

    static String hash(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return hash(password, salt, 10000);
    }

    static boolean checkPassword(String password, String stored) {
        if (password == null || stored == null) {
            return false;
        }
        if (stored.startsWith("$2")) {
            return OpenBSDBCrypt.checkPassword(stored, password.toCharArray());
        }
        String[] p = stored.split("\\$");
        String fresh = hash(password, Base64.getDecoder().decode(p[2]), Integer.parseInt(p[1]));
        return MessageDigest.isEqual(fresh.getBytes(StandardCharsets.UTF_8), stored.getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(String password, byte[] salt, int iterations) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, 256);
            byte[] h = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            Base64.Encoder b64 = Base64.getEncoder();
            return "pbkdf2_sha256$" + iterations + "$" + b64.encodeToString(salt) + "$" + b64.encodeToString(h);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
