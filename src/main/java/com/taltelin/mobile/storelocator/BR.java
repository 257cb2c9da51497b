/*
 * Declares three public static int constants, each named after a property.
 */
package com.taltelin.mobile.storelocator;

public class BR {
  public static final int currentLocation = 3;

  public static final int loadingVisible = 21;

  public static final int stores = 40;
}
