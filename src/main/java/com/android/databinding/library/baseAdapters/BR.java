package com.android.databinding.library.baseAdapters;

/**
 * Binding ids of the properties that the weekly ad and feedback view models notify, numbered as
 * in the app's other BR classes.
 */
public class BR {
  public static final int _all = 0;
  public static final int adItems = 1;
  public static final int feedback = 5;
  public static final int fenrolorAd = 11;
  public static final int loading = 19;
  public static final int loadingVisible = 21;
  public static final int myStore = 23;
  public static final int noAdItemsErrorVisible = 24;
  public static final int noAdsFound = 25;
  public static final int showAds = 36;
  public static final int weeklyAds = 44;
}
