/*
 * Replacement for the Firebase Realtime Database (its SDK and server can't be had here): one tree kept in
 * memory, read once from a JSON export, stubs/database.json, or the file that the system property
 * firebase.database.file names. A value listener gets its node's value on the main thread, once at once
 * and again after every setValue that changes that node, until it is removed.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Map<String, Object> root;
    private final List<SimpleEntry<List<String>, ValueEventListener>> listeners = new ArrayList<>();

    private FirebaseDatabase(String file) {
        try {
            root = toMap(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file " + file, e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(System.getProperty("firebase.database.file", "stubs/database.json"));
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Arrays.asList(path.split("/")));
    }

    /** The node's value as the service gives it: a leaf's value, an inner node's Map, null where there is none. */
    synchronized Object get(List<String> path) {
        Object node = root;
        for (String name : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    synchronized void set(List<String> path, Object value) {
        List<Object> before = new ArrayList<>();
        for (SimpleEntry<List<String>, ValueEventListener> listener : listeners) {
            before.add(get(listener.getKey()));
        }
        Map<String, Object> node = root;
        for (String name : path.subList(0, path.size() - 1)) {
            if (!(node.get(name) instanceof Map)) {
                node.put(name, new LinkedHashMap<String, Object>());
            }
            node = (Map<String, Object>) node.get(name);
        }
        node.put(path.get(path.size() - 1), copy(value));
        for (int i = 0; i < listeners.size(); i++) {
            Object after = get(listeners.get(i).getKey());
            if (!Objects.equals(before.get(i), after)) {
                deliver(listeners.get(i).getValue(), after);
            }
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener) {
        listeners.add(new SimpleEntry<>(path, listener));
        deliver(listener, get(path));
    }

    synchronized void unlisten(List<String> path, ValueEventListener listener) {
        listeners.remove(new SimpleEntry<>(path, listener));
    }

    private static void deliver(ValueEventListener listener, Object value) {
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    private static Map<String, Object> toMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value);
        }
        return map;
    }
}
