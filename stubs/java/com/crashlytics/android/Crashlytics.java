/*
 * Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics is not served here), a plain
 * crash-reporting service: an uncaught exception is logged with its stack trace under the tag
 * "Crashlytics", then handed on to the handler that was there before.
 */
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    @Override
    protected void onStart(Context context) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Log.e("Crashlytics", "Crash in thread " + thread.getName(), throwable);
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }
}
