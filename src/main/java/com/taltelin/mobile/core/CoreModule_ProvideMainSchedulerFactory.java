/*
 * Supplies the RxJava Scheduler from CoreModule's provideMainScheduler, following the same chain
 * as the IO scheduler factory but calling a different module method.
 */
package com.taltelin.mobile.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class CoreModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
    private final CoreModule module;

    public CoreModule_ProvideMainSchedulerFactory(CoreModule module) {
        this.module = module;
    }

    /**
     * Calls the module on every invocation; any reuse of one Scheduler depends on what
     * provideMainScheduler returns.
     */
    public Scheduler get() {
        return provideInstance(this.module);
    }

    public static Scheduler provideInstance(CoreModule module) {
        return proxyProvideMainScheduler(module);
    }

    public static CoreModule_ProvideMainSchedulerFactory create(CoreModule module) {
        return new CoreModule_ProvideMainSchedulerFactory(module);
    }

    /**
     * A null result becomes a NullPointerException with the message below.
     */
    public static Scheduler proxyProvideMainScheduler(CoreModule instance) {
        return Preconditions.checkNotNull(instance.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
