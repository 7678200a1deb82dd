/*
 * Wraps the default SharedPreferences of the context held by AppPromoManager behind a single
 * shared instance, storing ints and longs under keys of the form collection_name. Every access
 * first goes through initPrefs, which fetches the preferences object on first use and keeps it.
 * AppPromoManager must therefore have its context before the first call. Overloads without a
 * collection use "default", so putInt("runs", 3) writes the key "default_runs".
 */
package com.renbetix.crossapp.util;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.renbetix.crossapp.AppPromoManager;

/**
 * Preferences helpers
 */
public class Prefs {
    private SharedPreferences prefs;

    private Prefs() {
    }

    public static Prefs getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Single instance holder
     */
    private static class SingletonHolder {
        /**
         * Created when SingletonHolder is first touched, that is, on the first getInstance call;
         * class initialisation makes this happen once.
         */
        private static Prefs instance = new Prefs();
    }

    private void initPrefs() {
        if (prefs != null) return;
        prefs = PreferenceManager.getDefaultSharedPreferences(AppPromoManager.getInstance().getContext());
    }

    public int getInt(String collection, String name, int defaultValue) {
        initPrefs();
        return prefs.getInt(collection + "_" + name, defaultValue);
    }

    public int getInt(String name, int defaultValue) {
        initPrefs();
        return getInt("default", name, defaultValue);
    }

    public void putInt(String collection, String name, int val) {
        initPrefs();
        putInt(collection, name, val, false);
    }

    public void putInt(String collection, String name, int val, boolean synchron) {
        // Writes with a null collection or name are dropped silently. Reads do no such check, so a
        // null part becomes the text "null" in the key.
        if (collection == null || name == null) return;
        initPrefs();
        // commit writes before returning, while apply returns at once and writes in the
        // background. apply is not used below Gingerbread, where it does not exist.
        if (synchron || isLegacySdk()) {
            prefs.edit().putInt(collection + "_" + name, val).commit();
        } else {
            prefs.edit().putInt(collection + "_" + name, val).apply();
        }
    }

    public void putInt(String name, int val) {
        initPrefs();
        putInt("default", name, val);
    }

    public long getLong(String collection, String name, long defaultValue) {
        initPrefs();
        return prefs.getLong(collection + "_" + name, defaultValue);
    }

    public long getLong(String name, long defaultValue) {
        initPrefs();
        return getLong("default", name, defaultValue);
    }

    /**
     * Same key rule and write choice as the four-argument putInt.
     */
    public void putLong(String collection, String name, long val, boolean synchron) {
        if (collection == null || name == null) return;
        initPrefs();
        if (synchron || isLegacySdk()) {
            prefs.edit().putLong(collection + "_" + name, val).commit();
        } else {
            prefs.edit().putLong(collection + "_" + name, val).apply();
        }
    }

    public void putLong(String collection, String name, long val) {
        putLong(collection, name, val, false);
    }

    public void putLong(String name, long val) {
        putLong("default", name, val);
    }

    private boolean isLegacySdk() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
    }
}
