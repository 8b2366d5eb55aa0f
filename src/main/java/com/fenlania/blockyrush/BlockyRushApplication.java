/*
 * Installs a process-wide handler for uncaught exceptions. It wraps each crash in an Error whose
 * message carries the device build fingerprint, then passes it to the handler that was in place
 * before.
 */
package com.fenlania.blockyrush;

import android.app.Application;
import android.os.Build;

public class BlockyRushApplication extends Application {

    private Thread.UncaughtExceptionHandler androidDefaultUEH;

    private Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler()
    {
        public void uncaughtException(Thread thread, Throwable ex) {
            final String deviceInformation = "Fingerprint: " + Build.FINGERPRINT;
            Error error = new Error(deviceInformation, ex);
            // Only the wrapper's stack trace is emptied; the original throwable stays attached as
            // the cause with its own trace.
            error.setStackTrace(new StackTraceElement[0]); // clean trace
            androidDefaultUEH.uncaughtException(thread, error);
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The previous default handler is saved before the new one is set, so the wrapper can
            // still delegate to it.
            androidDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(handler);
        } catch(Exception ex) {

        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
