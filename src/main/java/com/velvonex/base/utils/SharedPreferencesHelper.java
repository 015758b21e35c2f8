/*
 * The middleware's saved state in one preferences file. Plain values are kept under their key;
 * objects are kept as gson JSON under their class name, one per class.
 */
package com.velvonex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SharedPreferencesHelper {
    private static final String NAME = "velvonex_sdk";
    private static final Gson GSON = new Gson();

    /**
     * Booleans are saved as booleans, any other value as its text.
     */
    public static void save(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public static void saveObject(Context context, Object object) {
        save(context, object.getClass().getName(), GSON.toJson(object));
    }

    /**
     * The object saved for this class, or null when none was saved.
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        return GSON.fromJson(getString(context, clazz.getName()), clazz);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferencesHelper() {

    }
}
