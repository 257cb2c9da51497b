/*
 * Stores the given ViewModelProvider.Factory in the activity's viewModelFactory field, for any
 * Component type.
 */
package com.taltelin.mobile.core.ui;

import android.arch.lifecycle.ViewModelProvider;

public final class BaseActivity_MembersInjector {
  public static <Component> void injectViewModelFactory(BaseActivity<Component> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
