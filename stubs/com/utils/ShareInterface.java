// Part of the utils helper library that BlockyRush calls (not served by any registry): keeps what
// sharing needs, the activity, the game's share helper and the file provider's authority.
package com.utils;

import android.app.Activity;

public class ShareInterface {

    private static final ShareInterface sInstance = new ShareInterface();

    private Activity mActivity;
    private IShareHelper mShareHelper;
    private String mAuthority;

    public static ShareInterface getInstance() {
        return sInstance;
    }

    public void Init(Activity activity, IShareHelper shareHelper, int authorityId) {
        mActivity = activity;
        mShareHelper = shareHelper;
        mAuthority = activity.getString(authorityId);
    }
}
