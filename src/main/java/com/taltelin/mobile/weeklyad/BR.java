/*
 * Holds int ids that data-binding code uses to refer to bindable variables.
 */
package com.taltelin.mobile.weeklyad;

public class BR {
  public static final int _all = 0;
    public static final int fenrolorAd = 11;
  public static final int vm = 43;
  public static final int weeklyAds = 44;
}
