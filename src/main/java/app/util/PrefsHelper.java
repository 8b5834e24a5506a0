/*
 * Keeps one SharedPreferences file behind a process-wide singleton. init builds the instance,
 * opens the named file with the given mode and takes one Editor from it that every later write
 * reuses. getInstance returns null until init has run, and each init call replaces the previous
 * instance. Getters read with a caller-supplied default, and each put stages one value and commits
 * it before returning this for chaining.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class PrefsHelper {
    public static String prefsName = "superapp";

    public static PrefsHelper instance;

    public Context context;

    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public List<String> keys = new ArrayList<String>();

    public PrefsHelper() {

    }

    /**
     * Returns whatever init stored last, or null if init has not been called yet.
     */
    public static synchronized PrefsHelper getInstance() {
        return instance;
    }

    public static void init(Context context, String prefName, int mode) {
        PrefsHelper.instance = new PrefsHelper();
        PrefsHelper.instance.context = context;
        instance.prefs = context.getSharedPreferences(prefName, mode);
        // Obtained once here, so all puts on this instance stage their values on the same editor.
        instance.editor = instance.prefs.edit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * Returns null when the key is absent.
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getStringWithDefault(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return getStringWithDefault(key, defaultValue);
    }

    public int getInt(String key) {
        // -1 when the key is absent.
        return getInt(key, -1);
    }

    /**
     * commit writes synchronously on the calling thread before returning, so a following read sees
     * the value. Returning this allows chained puts.
     */
    public PrefsHelper putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
        return this;
    }

    public PrefsHelper putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
        return this;
    }

    public PrefsHelper putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
        return this;
    }

    public PrefsHelper putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
        return this;

    }
}
