/*
 * Supplies an AppRatingPrompter to Dagger from AppModule.provideAppRatingPrompter, which takes no
 * inputs. get() delegates through provideInstance to proxyProvideAppRatingPrompter, and nothing is
 * kept between calls, so each get() invokes the module method anew.
 */
package com.dormerex.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppRatingPrompterFactory
    implements Factory<AppRatingPrompter> {
  private final AppModule module;

  public AppModule_ProvideAppRatingPrompterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppRatingPrompter get() {
    return provideInstance(module);
  }

  public static AppRatingPrompter provideInstance(AppModule module) {
    return proxyProvideAppRatingPrompter(module);
  }

  public static AppModule_ProvideAppRatingPrompterFactory create(AppModule module) {
    return new AppModule_ProvideAppRatingPrompterFactory(module);
  }

  public static AppRatingPrompter proxyProvideAppRatingPrompter(AppModule instance) {
    // Null from the module throws with this message rather than being returned.
    return Preconditions.checkNotNull(instance.provideAppRatingPrompter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
