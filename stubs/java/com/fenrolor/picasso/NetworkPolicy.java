/*
 * Stand-in for the NetworkPolicy of the Picasso copy in com.fenrolor.picasso: flags of a request's
 * use of the network; Picasso 2.5.2 keeps its own isOfflineOnly package-private.
 */
package com.fenrolor.picasso;

public enum NetworkPolicy {
    NO_CACHE(1),
    NO_STORE(1 << 1),
    OFFLINE(1 << 2);

    final int index;

    NetworkPolicy(int index) {
        this.index = index;
    }

    static boolean isOfflineOnly(int networkPolicy) {
        return (networkPolicy & OFFLINE.index) != 0;
    }
}
