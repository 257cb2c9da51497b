/*
 * Supplies Settings to a Dagger graph from CoreFlavorModule's provideSettings, which receives an
 * Android Context and a string-to-string map of auth keys. Each get resolves both providers afresh
 * and passes them through provideInstance to proxyProvideSettings. The constructor and create both
 * take the module, then the context provider, then the auth-key provider, and only store them.
 */
package com.taltelin.mobile.core;

import android.content.Context;

import com.taltelin.mobile.core.app.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class CoreFlavorModule_ProvideSettingsFactory implements Factory<Settings> {
    private final Provider<Map<String, String>> authKeysProvider;
    private final Provider<Context> contextProvider;
    private final CoreFlavorModule module;

    public CoreFlavorModule_ProvideSettingsFactory(CoreFlavorModule module, Provider<Context> contextProvider, Provider<Map<String, String>> authKeysProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authKeysProvider = authKeysProvider;
    }

    public Settings get() {
        return provideInstance(this.module, this.contextProvider, this.authKeysProvider);
    }

    public static Settings provideInstance(CoreFlavorModule module, Provider<Context> contextProvider, Provider<Map<String, String>> authKeysProvider) {
        // Context is resolved before the auth-key map, so any side effects of the two providers
        // happen in that order.
        return proxyProvideSettings(module, contextProvider.get(), authKeysProvider.get());
    }

    public static CoreFlavorModule_ProvideSettingsFactory create(CoreFlavorModule module, Provider<Context> contextProvider, Provider<Map<String, String>> authKeysProvider) {
        return new CoreFlavorModule_ProvideSettingsFactory(module, contextProvider, authKeysProvider);
    }

    /**
     * A null Settings from the module fails here with a NullPointerException instead of reaching
     * injected consumers.
     */
    public static Settings proxyProvideSettings(CoreFlavorModule instance, Context context, Map<String, String> authKeys) {
        return Preconditions.checkNotNull(instance.provideSettings(context, authKeys), "Cannot return null from a non-@Nullable @Provides method");
    }
}
