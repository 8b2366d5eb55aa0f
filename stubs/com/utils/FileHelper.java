// Part of the utils helper library that BlockyRush calls (not served by any registry): keeps the
// context that file access goes through.
package com.utils;

import android.content.Context;

public class FileHelper {

    private static final FileHelper sInstance = new FileHelper();

    private Context mContext;

    public static FileHelper getInstance() {
        return sInstance;
    }

    public void setContext(Context context) {
        mContext = context;
    }
}
