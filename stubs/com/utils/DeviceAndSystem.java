// Part of the utils helper library that BlockyRush calls (not served by any registry): keeps what
// the game's notifications use and clears them from the tray when the player is back.
package com.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

public class DeviceAndSystem {

    private static final DeviceAndSystem sInstance = new DeviceAndSystem();

    private Activity mActivity;
    private Class<?> mActivityClass;
    private int mNotificationIcon;
    private boolean mInFront;

    public static DeviceAndSystem getInstance() {
        return sInstance;
    }

    public void Init(Activity activity, Class<?> activityClass, int notificationIcon) {
        mActivity = activity;
        mActivityClass = activityClass;
        mNotificationIcon = notificationIcon;
    }

    public void onStart() {
        mInFront = true;
        ((NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public void onStop() {
        mInFront = false;
    }
}
