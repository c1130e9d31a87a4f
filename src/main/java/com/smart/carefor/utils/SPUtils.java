/*
 * All reads and writes go to one private preferences file, reached through the application held by
 * ActivityManager; put and get pick the typed accessor from the value's runtime class. Two event
 * queues sit on top of this. The older one keeps a JSON list of strings under one key, and the v3
 * one keeps a JSON array of objects under another. Each add reads the whole stored text, appends
 * to it and writes it back, and each remove clears the key.
 */
package com.smart.carefor.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.smart.carefor.manager.ActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored settings (one SharedPreferences file), and the tracking events waiting for
 * upload.
 */
public final class SPUtils {

    private static final String FILE_NAME = "share_data";
    private static final String KEY_EVENT = "burying_point_event";
    private static final String KEY_EVENT_V3 = "burying_point_event_v3";

    private SPUtils() {
    }

    /** Stores a String, Integer, Boolean, Float or Long as itself, anything else as its text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences(context()).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // get straight after already sees the new value.
        editor.apply();
    }

    /** Reads the value as the default's type; a null default reads a String. */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences(context());
        try {
            if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            }
            return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    /** Adds one event (its JSON text) to those waiting for upload. */
    public static void putEvent(String event) {
        List<String> events = new Gson().fromJson(getEvent(), new TypeToken<List<String>>() {
        }.getType());
        // When no events are stored the parse gives null, so a new list starts the queue.
        if (events == null) {
            events = new ArrayList<>();
        }
        events.add(event);
        put(KEY_EVENT, new Gson().toJson(events));
    }

    /** The waiting events as a JSON list of strings, or "" when there are none. */
    public static String getEvent() {
        return (String) get(KEY_EVENT, "");
    }

    public static void removeEvent() {
        remove(context(), KEY_EVENT);
    }

    /** Adds one event object to those waiting for upload. */
    public static void putEventV3(Object event) {
        // Each add rewrites the whole stored array, so its cost grows with the number of waiting
        // events.
        JsonArray events = eventsV3();
        events.add(new Gson().toJsonTree(event));
        put(KEY_EVENT_V3, events.toString());
    }

    /** The waiting event objects, each as its JSON fields, oldest first. */
    public static List<Object> getEventV3() {
        List<Object> list = new ArrayList<>();
        Gson gson = new Gson();
        // Gson turns each element into maps, lists, strings, booleans or Doubles, so a stored 3
        // comes back as 3.0.
        for (JsonElement element : eventsV3()) {
            list.add(gson.fromJson(element, Object.class));
        }
        return list;
    }

    public static void removeEventV3() {
        remove(context(), KEY_EVENT_V3);
    }

    private static JsonArray eventsV3() {
        String json = (String) get(KEY_EVENT_V3, "");
        // An absent key reads as "", which gives a new empty array.
        if (TextUtils.isEmpty(json)) {
            return new JsonArray();
        }
        return JsonParser.parseString(json).getAsJsonArray();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static Context context() {
        Application application = ActivityManager.getInstance().getApplication();
        // Every static call except remove goes through here, so they only work once
        // ActivityManager holds the application.
        if (application == null) {
            throw new IllegalStateException("no application yet");
        }
        return application;
    }
}
