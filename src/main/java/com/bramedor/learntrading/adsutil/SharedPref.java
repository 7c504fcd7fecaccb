/*
 * Wraps the private "theme_setting" preferences file and reads its isDarkTheme flag, which is
 * false when it was never stored.
 */
package com.bramedor.learntrading.adsutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The theme preference.
 */
public final class SharedPref {

    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences("theme_setting", Context.MODE_PRIVATE);
    }

    public Boolean isDarkTheme() {
        return sharedPreferences.getBoolean("isDarkTheme", false);
    }
}
