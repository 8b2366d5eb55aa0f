/*
 * Drives the BlockyRush activity through Robolectric lifecycles and checks what the game sets up
 * around its engine view: the fullscreen window, the GL view's settings and size, audio focus,
 * notification clearing, the crash handler and the rating prompt. Each test builds fresh
 * activities through launch(). State in the helper singletons, such as the rater's launch count in
 * shared preferences, carries from one launch to the next within a test, so the order of launches
 * and lifecycle calls matters.
 */
package com.fenlania.blockyrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.utils.GameControllerInput;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
public class BlockyRushTest {

    /**
     * The decor view must hold exactly these six flags; the tests compare with equality, so one
     * extra or missing flag fails.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private static ActivityController<BlockyRush> launch() {
        // setup() creates, starts and resumes the activity and makes its window visible, so views
        // are laid out before a test reads their sizes.
        return Robolectric.buildActivity(BlockyRush.class).setup();
    }

    @Test
    public void launchShowsTheGameFullscreen() {
        ActivityController<BlockyRush> controller = launch();
        BlockyRush game = controller.get();
        WindowManager.LayoutParams attributes = game.getWindow().getAttributes();
        assertTrue(RuntimeEnvironment.getApplication() instanceof BlockyRushApplication);
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                attributes.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                attributes.layoutInDisplayCutoutMode);
        assertEquals(IMMERSIVE, game.getWindow().getDecorView().getSystemUiVisibility());

        View content = game.findViewById(android.R.id.content);
        // The engine activity adds its GL view as the only child of the main frame layout, hence
        // index 0.
        Cocos2dxGLSurfaceView glView = (Cocos2dxGLSurfaceView) game.getMainFrameLayout().getChildAt(0);
        assertEquals(280, glView.mMaxDPI);
        assertTrue(glView.getPreserveEGLContextOnPause());
        // The GL view copies its laid-out size into its renderer in onSizeChanged, and the
        // reported surface size must equal the content view's.
        assertTrue(game.getGLSurfaceWidth() > 0 && game.getGLSurfaceHeight() > 0);
        assertEquals(content.getWidth(), game.getGLSurfaceWidth());
        assertEquals(content.getHeight(), game.getGLSurfaceHeight());

        // A result for request 10001 with null data must be accepted without throwing.
        game.onActivityResult(10001, Activity.RESULT_OK, null);
        GameControllerInput input = GameControllerInput.getInstance();
        // Teardown must release the controller input: destroy() clears the singleton, so the next
        // getInstance() builds a new object.
        controller.pause().stop().destroy();
        assertNotSame(input, GameControllerInput.getInstance());
    }

    @Test
    public void immersiveModeComesBackWhenTheBarsShowOrFocusReturns() {
        ActivityController<BlockyRush> controller = launch();
        View decor = controller.get().getWindow().getDecorView();
        // The status bar stays hidden here, so the listener must leave the flags unchanged.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, decor.getSystemUiVisibility());

        // Once every bar shows, meaning no flags are set, immersive mode must come back.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        decor.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE);
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());

        // The flags are cleared with no visibility callback, so only the window-focus path can
        // restore them.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        controller.windowFocusChanged(true);
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
    }

    @Test
    public void crashReachesThePreviousHandlerWithTheFingerprint() {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] reported = new Throwable[1];
        RuntimeException crash = new RuntimeException("crash");
        try {
            // Installed before onCreate so that the application captures it as the previous
            // handler it forwards to.
            Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> reported[0] = ex);
            new BlockyRushApplication().onCreate();
            // The forwarded throwable must carry the build fingerprint as its message, the crash
            // as its cause and an empty stack trace.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        } finally {
            // Restoring in finally keeps the replaced handler out of later tests even if onCreate
            // or the handler throws.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertEquals("Fingerprint: " + Build.FINGERPRINT, reported[0].getMessage());
        assertSame(crash, reported[0].getCause());
        assertEquals(0, reported[0].getStackTrace().length);
    }

    @Test
    public void audioFocusFollowsTheGameAndWaitsForWindowFocus() {
        ActivityController<BlockyRush> controller = launch();
        ShadowAudioManager audio = shadowOf((AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE));
        ShadowAudioManager.AudioFocusRequest taken = audio.getLastAudioFocusRequest();
        assertEquals(AudioManager.AUDIOFOCUS_GAIN, taken.audioFocusRequest.getFocusGain());
        assertNull(audio.getLastAbandonedAudioFocusRequest());

        controller.pause();
        // Pausing abandons the very request object that resume took, since the audio helper builds
        // it once.
        assertSame(taken.audioFocusRequest, audio.getLastAbandonedAudioFocusRequest());

        // Resuming without window focus must not ask for focus, so the last request stays the
        // earlier one.
        controller.windowFocusChanged(false).resume();
        assertSame(taken, audio.getLastAudioFocusRequest());
        controller.windowFocusChanged(true);
        // Gaining window focus records a fresh request, but a second gain while focus is held
        // makes none.
        ShadowAudioManager.AudioFocusRequest retaken = audio.getLastAudioFocusRequest();
        assertNotSame(taken, retaken);
        controller.windowFocusChanged(true);
        assertSame(retaken, audio.getLastAudioFocusRequest());
    }

    @Test
    public void startAfterStopClearsTheNotifications() {
        ActivityController<BlockyRush> controller = launch();
        BlockyRush game = controller.get();
        NotificationManager notifications = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted after stop, so only the restart can clear it.
        controller.pause().stop();
        notifications.notify(1, new Notification.Builder(game, "game").setSmallIcon(R.drawable.ic_notification).build());
        assertEquals(1, shadowOf(notifications).size());
        // restart() runs onStart again, and onStart cancels every notification of the app.
        controller.restart();
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void everyFifthLaunchAsksToRateUntilThePlayerRates() {
        // The rater counts launches in shared preferences and prompts when the count is a multiple
        // of 5, so launches 1 to 4 show nothing.
        for (int launch = 1; launch < 5; launch++) {
            launch();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
        launch();
        AlertDialog later = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate BlockyRush", shadowOf(later).getTitle().toString());
        // "Later" has no listener, so the dialog only closes and the rated flag stays false.
        later.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(later.isShowing());

        for (int launch = 6; launch < 10; launch++) {
            launch();
        }
        // This is launch 10, the next multiple of 5, so a new dialog appears.
        BlockyRush game = launch().get();
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(later, rate);
        // "Rate" opens the store page for the package name and stores rated as true.
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenlania.blockyrush", store.getDataString());

        // Launch 15 is a multiple of 5, but the rater returns early once rated, so no newer dialog
        // shows.
        for (int launch = 11; launch <= 15; launch++) {
            launch();
        }
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
    }
}
