/*
 * Assigns the given list to the activity's drawerItems field, keeping the same list object.
 */
package com.taltelin.mobile.core.ui;

import java.util.List;

public final class DrawerActivity_MembersInjector {
  public static <Component> void injectDrawerItems(DrawerActivity<Component> instance,
      List<DrawerItem> drawerItems) {
    instance.drawerItems = drawerItems;
  }
}
