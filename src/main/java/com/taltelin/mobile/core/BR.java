/*
 * Holds fixed integer identifiers for two named properties, changeMyStoreVisible and myStore.
 */
package com.taltelin.mobile.core;

public class BR {
    public static final int changeMyStoreVisible = 2;
    public static final int myStore = 23;
}
