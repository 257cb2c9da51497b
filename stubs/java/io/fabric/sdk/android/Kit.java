/*
 * Stand-in for Fabric's Kit (io.fabric.sdk.android:fabric is not served here): a service that
 * Fabric starts with the application.
 */
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context context);
}
