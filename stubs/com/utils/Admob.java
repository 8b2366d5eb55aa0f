// Plain stand-in for the AdMob ads helper of the utils library: it keeps its settings and serves no ads.
package com.utils;

import android.app.Activity;
import android.widget.FrameLayout;

public class Admob {

    private static final Admob sInstance = new Admob();

    private Activity mActivity;
    private FrameLayout mLayout;
    private String mBannerUnitId;
    private String mInterstitialUnitId;
    private String mRewardedUnitId;

    public static Admob getInstance() {
        return sInstance;
    }

    public void Init(Activity activity, FrameLayout layout, String bannerUnitId, String interstitialUnitId,
                     String rewardedUnitId) {
        mActivity = activity;
        mLayout = layout;
        mBannerUnitId = bannerUnitId;
        mInterstitialUnitId = interstitialUnitId;
        mRewardedUnitId = rewardedUnitId;
    }
}
