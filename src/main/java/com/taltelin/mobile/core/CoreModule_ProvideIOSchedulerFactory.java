/*
 * Supplies the RxJava Scheduler that CoreModule's provideIOScheduler returns, with no other
 * inputs. get goes through provideInstance to the proxy method, which calls the module each time
 * and throws a NullPointerException if it returns null.
 */
package com.taltelin.mobile.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class CoreModule_ProvideIOSchedulerFactory implements Factory<Scheduler> {
    private final CoreModule module;

    public CoreModule_ProvideIOSchedulerFactory(CoreModule module) {
        this.module = module;
    }

    public Scheduler get() {
        return provideInstance(this.module);
    }

    public static Scheduler provideInstance(CoreModule module) {
        return proxyProvideIOScheduler(module);
    }

    /**
     * Only stores the module; nothing is called until get.
     */
    public static CoreModule_ProvideIOSchedulerFactory create(CoreModule module) {
        return new CoreModule_ProvideIOSchedulerFactory(module);
    }

    public static Scheduler proxyProvideIOScheduler(CoreModule instance) {
        return Preconditions.checkNotNull(instance.provideIOScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
