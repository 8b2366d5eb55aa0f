// Plain stand-in for the in-app billing helper of the utils library: it keeps the key codes as given
// and reaches no store, so nothing is ever paid.
package com.utils;

import android.app.Activity;

public class InappPurchase {

    public static String CODE_1;
    public static String CODE_2;
    public static String CODE_3;
    public static String CODE_4;

    private static final InappPurchase sInstance = new InappPurchase();

    private Activity mActivity;
    private boolean mDebug;

    public static InappPurchase getInstance() {
        return sInstance;
    }

    public void init(Activity activity, boolean debug) {
        mActivity = activity;
        mDebug = debug;
    }
}
