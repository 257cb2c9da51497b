/*
 * Holds fixed integer ids for two bindable names, set once when the class loads.
 */
package com.taltelin.mobile.product;

public class BR {
  public static final int formattedValidDates;
  public static final int product;

  static {
    formattedValidDates = 14;
    product = 29;
  }
}
