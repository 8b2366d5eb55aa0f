// Plain stand-in for the Google Play games services helper of the utils library: no sign-in
// service is reached, so nobody is signed in and sign-in results change nothing.
package com.utils;

import android.app.Activity;
import android.content.Intent;

public class GPlayService {

    private static final GPlayService sInstance = new GPlayService();

    private Activity mActivity;

    public static GPlayService getInstance() {
        return sInstance;
    }

    public void init(Activity activity) {
        mActivity = activity;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
