// Part of the utils helper library that BlockyRush calls (not served by any registry): counts the
// game's launches and asks the player on every 5th one to rate it, until the player has.
package com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class AppRater {

    private static final AppRater sInstance = new AppRater();
    private static final int LAUNCHES_UNTIL_PROMPT = 5;

    public static AppRater getInstance() {
        return sInstance;
    }

    public void init(final Activity activity, String appName) {
        final SharedPreferences prefs = activity.getSharedPreferences("apprater", Activity.MODE_PRIVATE);
        if (prefs.getBoolean("rated", false)) {
            return;
        }
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putInt("launches", launches).apply();
        if (launches % LAUNCHES_UNTIL_PROMPT != 0) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Rate " + appName)
                .setPositiveButton("Rate", (dialog, which) -> {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                    prefs.edit().putBoolean("rated", true).apply();
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
