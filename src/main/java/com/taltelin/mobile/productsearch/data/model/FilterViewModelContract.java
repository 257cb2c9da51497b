package com.taltelin.mobile.productsearch.data.model;

import android.os.Parcelable;

/**
 * Filter view models are parcelable.
 */
public interface FilterViewModelContract extends Parcelable {
}
