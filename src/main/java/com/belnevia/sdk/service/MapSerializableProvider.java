/*
 * Loads a HashMap from a private file on first access, then serves get from memory and writes the
 * whole map back after each put. Both public methods are synchronized on the instance, so one
 * instance keeps its reads and writes ordered. Separate instances each hold their own copy of the
 * map, and the last one to write sets the file.
 */
package com.belnevia.sdk.service;

import android.content.Context;

import com.belnevia.sdk.android.AbsApplication;
import com.google.inject.Inject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

/**
 * A map of serializable values kept in the app's private file "map_serializable" across
 * restarts; every put rewrites the file.
 */
public class MapSerializableProvider<K extends Serializable, V extends Serializable> {

    private static final String FILE = "map_serializable";

    private final Context context;
    /**
     * Null until the first load; non-null after that.
     */
    private HashMap<K, V> map;

    @Inject
    public MapSerializableProvider(AbsApplication application) {
        this.context = application;
    }

    /**
     * The value stored under key, or defaultValue when there is none.
     */
    public synchronized V get(K key, V defaultValue) {
        V value = load().get(key);
        return value != null ? value : defaultValue;
    }

    public synchronized void put(K key, V value) {
        // The in-memory map changes before the write, so if the write fails the new value is still
        // returned by get until the process ends.
        load().put(key, value);
        try {
            // Overwrites the file instead of appending; a write error is only printed, never
            // thrown.
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), FILE)));
            try {
                out.writeObject(map);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private HashMap<K, V> load() {
        if (map == null) {
            // Assigned before reading, so a missing or unreadable file leaves an empty map, and a
            // failed read is not tried again.
            map = new HashMap<K, V>();
            File file = new File(context.getFilesDir(), FILE);
            if (file.exists()) {
                try {
                    ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
                    try {
                        // Unchecked cast: a file holding other key or value types fails only
                        // later, where a value is used.
                        map = (HashMap<K, V>) in.readObject();
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }
}
