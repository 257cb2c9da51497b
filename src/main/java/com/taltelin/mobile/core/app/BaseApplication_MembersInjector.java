/*
 * Assigns the given set directly to the application's initializers field, without copying it.
 */
package com.taltelin.mobile.core.app;

import java.util.Set;

public final class BaseApplication_MembersInjector {
  public static void injectInitializers(BaseApplication<?> instance, Set<Initializer> initializers) {
    instance.initializers = initializers;
  }
}
