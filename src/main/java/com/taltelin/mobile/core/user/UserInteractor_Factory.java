/*
 * Builds a UserInteractor for Dagger by asking the injected Context provider for a Context on each
 * get call, so each call returns a new instance. create wraps a provider in a factory, and
 * provideInstance does the same work without one.
 */
package com.taltelin.mobile.core.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInteractor_Factory implements Factory<UserInteractor> {
    private final Provider<Context> contextProvider;

    public UserInteractor_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public UserInteractor get() {
        return provideInstance(contextProvider);
    }

    public static UserInteractor provideInstance(Provider<Context> contextProvider) {
        return new UserInteractor(contextProvider.get());
    }

    public static UserInteractor_Factory create(Provider<Context> contextProvider) {
        return new UserInteractor_Factory(contextProvider);
    }
}
