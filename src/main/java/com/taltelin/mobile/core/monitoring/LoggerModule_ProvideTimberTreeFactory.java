/*
 * Supplies the Timber.Tree binding by calling LoggerModule's provideTimberTree on each get, with
 * no caching in this class. A null result becomes a NullPointerException with the message below.
 */
package com.taltelin.mobile.core.monitoring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import timber.log.Timber;

public final class LoggerModule_ProvideTimberTreeFactory implements Factory<Timber.Tree> {
  private final LoggerModule module;

  public LoggerModule_ProvideTimberTreeFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public Timber.Tree get() {
    return provideInstance(module);
  }

  public static Timber.Tree provideInstance(LoggerModule module) {
    return proxyProvideTimberTree(module);
  }

  /**
   * Only stores the module for later get calls.
   */
  public static LoggerModule_ProvideTimberTreeFactory create(LoggerModule module) {
    return new LoggerModule_ProvideTimberTreeFactory(module);
  }

  public static Timber.Tree proxyProvideTimberTree(LoggerModule instance) {
    return Preconditions.checkNotNull(instance.provideTimberTree(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
