/*
 * Builds the drawer item list for Dagger by getting one weekly ad, shopping list, about and
 * feedback item from their providers and passing all four to AppModule.provideDrawerItems. The
 * providers are stored at construction. Each get() goes through provideInstance, which queries all
 * four again, then through proxyProvideDrawerItems, which calls the module and checks its result.
 * Which items end up in the list, and in what order, is decided by the module method, not here.
 */
package com.dormerex.mobile;

import com.taltelin.mobile.core.ui.DrawerItem;
import com.taltelin.mobile.shoppinglist.ui.ShoppingListDrawerItem;
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdDrawerItem;
import com.dormerex.mobile.about.ui.AboutDrawerItem;
import com.dormerex.mobile.feedback.ui.FeedbackDrawerItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppModule_ProvideDrawerItemsFactory implements Factory<List<DrawerItem>> {
  private final AppModule module;

  private final Provider<WeeklyAdDrawerItem> weeklyAdDrawerItemProvider;

  private final Provider<ShoppingListDrawerItem> shoppingListDrawerItemProvider;

  private final Provider<AboutDrawerItem> aboutDrawerItemProvider;

  private final Provider<FeedbackDrawerItem> feedbackDrawerItemProvider;

  /**
   * Arguments are stored without checks, so a null provider only fails later, when get() calls it.
   */
  public AppModule_ProvideDrawerItemsFactory(
      AppModule module,
      Provider<WeeklyAdDrawerItem> weeklyAdDrawerItemProvider,
      Provider<ShoppingListDrawerItem> shoppingListDrawerItemProvider,
      Provider<AboutDrawerItem> aboutDrawerItemProvider,
      Provider<FeedbackDrawerItem> feedbackDrawerItemProvider) {
    this.module = module;
    this.weeklyAdDrawerItemProvider = weeklyAdDrawerItemProvider;
    this.shoppingListDrawerItemProvider = shoppingListDrawerItemProvider;
    this.aboutDrawerItemProvider = aboutDrawerItemProvider;
    this.feedbackDrawerItemProvider = feedbackDrawerItemProvider;
  }

  @Override
  public List<DrawerItem> get() {
    return provideInstance(module, weeklyAdDrawerItemProvider, shoppingListDrawerItemProvider, aboutDrawerItemProvider, feedbackDrawerItemProvider);
  }

  public static List<DrawerItem> provideInstance(
      AppModule module,
      Provider<WeeklyAdDrawerItem> weeklyAdDrawerItemProvider,
      Provider<ShoppingListDrawerItem> shoppingListDrawerItemProvider,
      Provider<AboutDrawerItem> aboutDrawerItemProvider,
      Provider<FeedbackDrawerItem> feedbackDrawerItemProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in the order weekly
    // ad, shopping list, about, feedback; if one throws, the later ones and the module method are
    // not reached.
    return proxyProvideDrawerItems(module, weeklyAdDrawerItemProvider.get(), shoppingListDrawerItemProvider.get(), aboutDrawerItemProvider.get(), feedbackDrawerItemProvider.get());
  }

  public static AppModule_ProvideDrawerItemsFactory create(
      AppModule module,
      Provider<WeeklyAdDrawerItem> weeklyAdDrawerItemProvider,
      Provider<ShoppingListDrawerItem> shoppingListDrawerItemProvider,
      Provider<AboutDrawerItem> aboutDrawerItemProvider,
      Provider<FeedbackDrawerItem> feedbackDrawerItemProvider) {
    return new AppModule_ProvideDrawerItemsFactory(module, weeklyAdDrawerItemProvider, shoppingListDrawerItemProvider, aboutDrawerItemProvider, feedbackDrawerItemProvider);
  }

  public static List<DrawerItem> proxyProvideDrawerItems(
      AppModule instance,
      WeeklyAdDrawerItem weeklyAdDrawerItem,
      ShoppingListDrawerItem shoppingListDrawerItem,
      AboutDrawerItem aboutDrawerItem,
      FeedbackDrawerItem feedbackDrawerItem) {
    // Only a null list is rejected with this message; an empty list passes the check and is
    // returned unchanged.
    return Preconditions.checkNotNull(instance.provideDrawerItems(weeklyAdDrawerItem, shoppingListDrawerItem, aboutDrawerItem, feedbackDrawerItem), "Cannot return null from a non-@Nullable @Provides method");
  }
}
