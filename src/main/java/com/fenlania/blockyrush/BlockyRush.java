/*
 * Hosts the cocos2d-x game in a full-screen, immersive activity and loads the native game library
 * when the class loads. onCreate sets the window flags, runs the base setup, then initialises the
 * shared helper singletons for files, audio, device, sharing, ads, rating, billing and Play
 * services. The lifecycle callbacks forward pause, resume, start, stop and destroy events to those
 * helpers. Audio resumes only once the activity is both resumed and focused, tracked through
 * hasFocus and resumeOnWindowFocusChanged. The GL accessors expose the renderer's current context
 * and screen size through IShareHelper.
 */
package com.fenlania.blockyrush;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.utils.Admob;
import com.utils.AppRater;
import com.utils.AudioHelper;
import com.utils.DeviceAndSystem;
import com.utils.FileHelper;
import com.utils.GPlayService;
import com.utils.GameControllerInput;
import com.utils.IShareHelper;
import com.utils.InappPurchase;
import com.utils.ShareInterface;
import com.utils.UnityAds;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxRenderer;

public class BlockyRush extends Cocos2dxActivity implements IShareHelper {

    private BlockyRush _instance = null;


    /** CONFIGURE TOOLS HELPER */
    private final String APP_NAME = "BlockyRush";
    private final String APP_PACKAGE_NAME = "com.fenlania.blockyrush";

    private final String ADMOB_INTERSTITIAL_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    private final String ADMOB_REWARDED_UNIT_ID = "YOUR_ADMOB_REWARDED_UNIT_ID";

    private final String UNITYADS_APP_ID = "YOUR_UNITYADS_APP_ID";

    /** For IAP */
    private final String CODE_PART_1 = "YOUR_IAP_KEY_PART_1";
    private final String CODE_PART_3 = "YOUR_IAP_KEY_PART_3";
    private final String CODE_PART_2 = "YOUR_IAP_KEY_PART_2";
    private final String CODE_PART_4 = "YOUR_IAP_KEY_PART_4";

    static {
        System.loadLibrary("game");
    }

    /**
     * While false, _log writes nothing, so any exception that the lifecycle methods catch is
     * dropped without a trace.
     */
    private boolean mDebugMode = false;
    /**
     * Set when onResume runs without focus, so that onWindowFocusChanged resumes the audio once
     * focus arrives.
     */
    boolean resumeOnWindowFocusChanged = true;
    boolean hasFocus = true;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        _log("onCreate");
        // On API 28 and later, SHORT_EDGES lets the game draw into the display cutout along the
        // short edges instead of leaving a letterboxed strip.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        _instance = this;
        super.onCreate(savedInstanceState);


        // These calls follow super.onCreate, by which point the cocos2d-x base has set up
        // mGLSurfaceView.
        mGLSurfaceView.setMaxDPI(280);

        // Keeping the EGL context across pause avoids rebuilding GL resources when the activity
        // comes back.
        mGLSurfaceView.setPreserveEGLContextOnPause(true);

        setImmersiveMode();

        setSystemUiVisibilityChangeListener();

        // BEGIN initial utils helper
        FileHelper.getInstance().setContext(this);
        AudioHelper.getInstance().setContext(this);
        DeviceAndSystem.getInstance().Init(this, BlockyRush.class, R.drawable.ic_notification);
        ShareInterface.getInstance().Init(this, this, R.string.app_share_file_provider);
        UnityAds.getInstance().init(this, UNITYADS_APP_ID);
        Admob.getInstance().Init(this, this.getMainFrameLayout(), null, ADMOB_INTERSTITIAL_UNIT_ID, ADMOB_REWARDED_UNIT_ID);
        AppRater.getInstance().init(this, getResources().getString(R.string.app_name));
        initIAPBillingInterface();
        // google play services
        GPlayService.getInstance().init(this);
        // END initial utils helper

    }

    private void _log(String msg) {
        if (mDebugMode) {
            Log.i("game", APP_NAME + " - " + msg);
        }
    }

    @Override
    protected void onPause() {
        _log("onPause");
        // Failures in the pause or resume path are swallowed so that a helper error cannot crash
        // the activity.
        try {
            super.onPause();
            AudioHelper.getInstance().onPause();
        } catch (Exception e) {
            _log(APP_NAME + " onPause - " + e.toString());
        }
    }

    @Override
    protected void onResume() {
        _log("onResume - " + hasFocus + " " + resumeOnWindowFocusChanged);
        try {
            super.onResume();
            // Example: if onResume runs while a dialog holds focus, hasFocus is false and the flag
            // becomes true; the later onWindowFocusChanged(true) then resumes the audio and clears
            // the flag. If focus is already held, the audio resumes here.
            if (hasFocus) {
                AudioHelper.getInstance().onResume();
                resumeOnWindowFocusChanged = false;
            } else {
                resumeOnWindowFocusChanged = true;
            }

        } catch (Exception e) {
            _log(APP_NAME + " onResume - " + e.toString());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.hasFocus = hasFocus;
        _log("onWindowFocusChanged - " + this.hasFocus + " " + resumeOnWindowFocusChanged);
        // Regaining focus reapplies immersive mode, because the system bars may have been shown
        // while focus was elsewhere.
        if (hasFocus) {
            setImmersiveMode();
        }
        if (hasFocus && resumeOnWindowFocusChanged) {
            AudioHelper.getInstance().onResume();
            resumeOnWindowFocusChanged = false;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        DeviceAndSystem.getInstance().onStop();
    }

    @Override
    protected void onStart() {
        _log("onStart()");
        super.onStart();
        DeviceAndSystem.getInstance().onStart();
    }

    @Override
    protected void onDestroy() {
        _log("onDestroy()");
        super.onDestroy();
        GameControllerInput.getInstance().destroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        _log("BlockyRush - onActivityResult: " + resultCode + " " + requestCode);
        // Request codes handled by the Google Play services helper
        switch (requestCode) {
            case 10001:
            case 10002:
            case 10003:
                GPlayService.getInstance().onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void setSystemUiVisibilityChangeListener() {
        try {
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Re-enter immersive mode once the system bars are shown again.
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        setImmersiveMode();
                    }
                }
            });
        } catch (Exception ex) {
            _log("setSystemUiVisibilityChangeListener - exp: " + ex.toString());
        }
    }

    private void setImmersiveMode() {
        try {
            if (getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
                _log("setImmersiveMode");
                int currentState = getActivity().getWindow().getDecorView().getSystemUiVisibility();
                // The new flags are ORed onto the current visibility, so any bits already set stay
                // set. IMMERSIVE_STICKY lets a swipe show the bars for a moment before they hide
                // again.
                int newState = currentState
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                getActivity().getWindow().getDecorView().setSystemUiVisibility(newState);
            }
        } catch (Exception ex) {
            _log("setImmersiveMode - exp: " + ex.toString());
        }
    }

    private void initIAPBillingInterface() {
        InappPurchase.CODE_1 = CODE_PART_1;
        InappPurchase.CODE_2 = CODE_PART_3;
        InappPurchase.CODE_3 = CODE_PART_2;
        InappPurchase.CODE_4 = CODE_PART_4;
        // The static key fields are assigned before this init call runs.
        InappPurchase.getInstance().init(this, false);
    }

    @Override
    public GL10 getCurrentGL() {
         return Cocos2dxRenderer.getCurrentGL();
    }

    @Override
    public int getGLSurfaceWidth() {
        // The size comes from the renderer's stored screen fields, not from the view's layout
        // size.
        return mGLSurfaceView.mCocos2dxRenderer.mScreenWidth;
    }

    @Override
    public int getGLSurfaceHeight() {
        return mGLSurfaceView.mCocos2dxRenderer.mScreenHeight;
    }
}
