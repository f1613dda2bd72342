/*
 * Opens a private SharedPreferences file by name once at construction and reads or writes int
 * values in it. putInt uses apply, so the disk write happens later but a following getInt on the
 * same file already sees the new value.
 */
package brokered.market.test.c;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Int values in one SharedPreferences file.
 */
public class SpHelper {
    private final SharedPreferences preferences;

    public SpHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
