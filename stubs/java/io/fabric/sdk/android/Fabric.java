/*
 * Stand-in for Fabric (io.fabric.sdk.android:fabric is not served here): starts the given kits
 * once per process.
 */
package io.fabric.sdk.android;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class Fabric {
    private static Fabric singleton;
    private final List<Kit> kits = new ArrayList<>();

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit kit : kits) {
                kit.onStart(context.getApplicationContext());
                singleton.kits.add(kit);
            }
        }
        return singleton;
    }
}
