/*
 * Supplies an OkHttpSecurityModifier to a Dagger graph by passing the current Settings to
 * CoreFlavorModule's provideOkHttpClientTrustAllBinding. get, provideInstance and the proxy method
 * form one chain: the Settings provider is read on every call, then the module method runs, then a
 * null check guards the result. Nothing is stored between calls, so each get yields whatever the
 * module returns at that moment.
 */
package com.taltelin.mobile.core;

import com.taltelin.mobile.core.app.OkHttpSecurityModifier;
import com.taltelin.mobile.core.app.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreFlavorModule_ProvideOkHttpClientTrustAllBindingFactory implements Factory<OkHttpSecurityModifier> {
    private final CoreFlavorModule module;
    private final Provider<Settings> settingsProvider;

    public CoreFlavorModule_ProvideOkHttpClientTrustAllBindingFactory(CoreFlavorModule module, Provider<Settings> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public OkHttpSecurityModifier get() {
        return provideInstance(this.module, this.settingsProvider);
    }

    /**
     * Being static, it needs no factory instance; get simply passes in its own two fields.
     */
    public static OkHttpSecurityModifier provideInstance(CoreFlavorModule module, Provider<Settings> settingsProvider) {
        return proxyProvideOkHttpClientTrustAllBinding(module, settingsProvider.get());
    }

    public static CoreFlavorModule_ProvideOkHttpClientTrustAllBindingFactory create(CoreFlavorModule module, Provider<Settings> settingsProvider) {
        return new CoreFlavorModule_ProvideOkHttpClientTrustAllBindingFactory(module, settingsProvider);
    }

    public static OkHttpSecurityModifier proxyProvideOkHttpClientTrustAllBinding(CoreFlavorModule instance, Settings settings) {
        return Preconditions.checkNotNull(instance.provideOkHttpClientTrustAllBinding(settings), "Cannot return null from a non-@Nullable @Provides method");
    }
}
