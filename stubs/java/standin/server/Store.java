// Campus-server stand-in: in-memory data store loaded from a JSON file (an object of named collections).
package standin.server;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The data file is one JSON object; each member holding an array is a collection of JSON objects
 * ("users", "terminals", "devices", ... whatever a service needs; a missing collection is empty and
 * is created on the first add). Records are plain JsonObjects; {@link #as} turns one into a project
 * struct by field name (e.g. a user record into OUser), extra members such as "password" being
 * ignored. All changes stay in memory unless {@link #save} is called.
 */
public final class Store {

    private final JsonObject root;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public Store(JsonObject root) {
        this.root = root == null ? new JsonObject() : root;
    }

    public static Store load(String path) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    public static Store parse(String json) {
        return new Store(JsonParser.parseString(json).getAsJsonObject());
    }

    public synchronized void save(String path) throws IOException {
        try (Writer w = Files.newBufferedWriter(Paths.get(path), StandardCharsets.UTF_8)) {
            gson.toJson(root, w);
        }
    }

    /** The whole data object, for settings that are not collections. Synchronize on the store when changing it. */
    public JsonObject root() {
        return root;
    }

    private JsonArray array(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** The records of a collection (the live objects, in file order). */
    public synchronized List<JsonObject> list(String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : array(name)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** First record whose member key has the given value (compared as text), or null. */
    public synchronized JsonObject find(String name, String key, Object value) {
        for (JsonElement e : array(name)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && o.has(key) && !o.get(key).isJsonNull()
                    && o.get(key).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    public JsonObject byId(String name, long id) {
        return find(name, "id", id);
    }

    /** Appends a record; one without "id" gets the next free number. Returns the record. */
    public synchronized JsonObject add(String name, JsonObject item) {
        JsonArray a = array(name);
        if (!item.has("id")) {
            long max = 0;
            for (JsonElement e : a) {
                JsonElement id = e.getAsJsonObject().get("id");
                if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) {
                    max = Math.max(max, id.getAsLong());
                }
            }
            item.addProperty("id", max + 1);
        }
        a.add(item);
        return item;
    }

    /** Copies the members of changes into the record found by key, or adds changes as a new record. */
    public synchronized JsonObject put(String name, String key, Object value, JsonObject changes) {
        JsonObject o = find(name, key, value);
        if (o == null) {
            return add(name, changes);
        }
        for (String k : changes.keySet()) {
            o.add(k, changes.get(k));
        }
        return o;
    }

    public synchronized boolean remove(String name, String key, Object value) {
        JsonObject o = find(name, key, value);
        return o != null && array(name).remove(o);
    }

    /** A record (or any JSON) as an object of the given class, by field name. */
    public <T> T as(JsonElement e, Class<T> type) {
        return e == null ? null : gson.fromJson(e, type);
    }

    /** Any object (e.g. a received struct) as a JSON record. */
    public JsonObject tree(Object o) {
        return gson.toJsonTree(o).getAsJsonObject();
    }

    public Gson gson() {
        return gson;
    }
}
