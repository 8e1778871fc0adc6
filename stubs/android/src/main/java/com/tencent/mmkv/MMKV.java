// Stand-in for MMKV (com.tencent.mmkv.MMKV): the served library needs an Android-only native
// library, so this keeps the same keys in one SharedPreferences file instead.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;


import java.io.File;

public class MMKV {
    private static final String FILE_NAME = "mmkv_default";
    private static Context appContext;
    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Remembers the app context; returns the folder that stands for MMKV's root. */
    public static String initialize(Context context) {
        synchronized (MMKV.class) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            defaultInstance = null;
        }
        File root = new File(appContext.getFilesDir(), "mmkv");
        root.mkdirs();
        return root.getAbsolutePath();
    }

    /** The shared store; initialize must have run first. */
    public static MMKV defaultMMKV() {
        synchronized (MMKV.class) {
            if (appContext == null) {
                throw new IllegalStateException("MMKV.initialize(Context) has not been called");
            }
            if (defaultInstance == null) {
                defaultInstance = new MMKV(appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE));
            }
            return defaultInstance;
        }
    }

    public MMKV putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return this;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public MMKV putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return this;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public MMKV putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return this;
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    /** Stores the value; true when it was written. */
    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public MMKV remove(String key) {
        prefs.edit().remove(key).apply();
        return this;
    }
}
