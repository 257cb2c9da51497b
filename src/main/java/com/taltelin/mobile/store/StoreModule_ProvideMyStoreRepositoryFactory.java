/*
 * Supplies a MyStoreRepository to Dagger on request: get() asks the held Context provider for a
 * context and passes it to StoreModule.provideMyStoreRepository, and Dagger's
 * Preconditions.checkNotNull throws if that returns null. No instance is cached here, so every
 * get() call asks the module again.
 */
package com.taltelin.mobile.store;

import android.content.Context;

import com.taltelin.mobile.store.repository.MyStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideMyStoreRepositoryFactory implements Factory<MyStoreRepository> {
    private final StoreModule module;

    private final Provider<Context> contextProvider;

    public StoreModule_ProvideMyStoreRepositoryFactory(StoreModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MyStoreRepository get() {
        return provideInstance(module, contextProvider);
    }

    public static MyStoreRepository provideInstance(StoreModule module, Provider<Context> contextProvider) {
        // The Context is fetched only when a repository is requested, not when the factory is
        // built.
        return proxyProvideMyStoreRepository(module, contextProvider.get());
    }

    public static StoreModule_ProvideMyStoreRepositoryFactory create(StoreModule module,
            Provider<Context> contextProvider) {
        return new StoreModule_ProvideMyStoreRepositoryFactory(module, contextProvider);
    }

    public static MyStoreRepository proxyProvideMyStoreRepository(StoreModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideMyStoreRepository(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
