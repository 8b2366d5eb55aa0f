// Part of the utils helper library that BlockyRush calls (not served by any registry): holds audio
// focus for the game while it runs.
package com.utils;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public class AudioHelper {

    private static final AudioHelper sInstance = new AudioHelper();

    private AudioManager mAudioManager;
    private AudioFocusRequest mFocusRequest;

    public static AudioHelper getInstance() {
        return sInstance;
    }

    public void setContext(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build();
    }

    public void onResume() {
        mAudioManager.requestAudioFocus(mFocusRequest);
    }

    public void onPause() {
        mAudioManager.abandonAudioFocusRequest(mFocusRequest);
    }
}
