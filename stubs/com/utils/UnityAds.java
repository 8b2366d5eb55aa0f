// Plain stand-in for the Unity Ads helper of the utils library: it keeps its settings and serves no ads.
package com.utils;

import android.app.Activity;

public class UnityAds {

    private static final UnityAds sInstance = new UnityAds();

    private Activity mActivity;
    private String mAppId;

    public static UnityAds getInstance() {
        return sInstance;
    }

    public void init(Activity activity, String appId) {
        mActivity = activity;
        mAppId = appId;
    }
}
