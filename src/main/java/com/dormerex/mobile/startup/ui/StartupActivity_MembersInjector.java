/*
 * Static setters that write the view-model factory, view model and navigator straight into
 * StartupActivity's fields; each one assigns a single field, so those fields must be visible from
 * this package.
 */
package com.dormerex.mobile.startup.ui;

import android.arch.lifecycle.ViewModelProvider;

import com.dormerex.mobile.AppNavigator;

public final class StartupActivity_MembersInjector {
    public static void injectViewModelFactory(StartupActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectViewModel(StartupActivity instance, StartupViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void injectAppNavigator(StartupActivity instance, AppNavigator appNavigator) {
        instance.appNavigator = appNavigator;
    }
}
