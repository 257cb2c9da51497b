/*
 * Static helpers that assign the drawer item, view model and navigator directly into an activity's
 * fields; each writes a different field, so call order does not matter.
 */
package com.taltelin.mobile.shoppinglist.ui;

public final class ShoppingListActivity_MembersInjector {
  public static void injectDrawerItem(ShoppingListActivity instance,
      ShoppingListDrawerItem drawerItem) {
    instance.drawerItem = drawerItem;
  }

  public static void injectViewModel(ShoppingListActivity instance,
      ShoppingListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(ShoppingListActivity instance,
      ShoppingListNavigator navigator) {
    instance.navigator = navigator;
  }
}
