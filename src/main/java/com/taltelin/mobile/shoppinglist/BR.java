/*
 * Integer ids for observable view-model properties; ShoppingListFragmentBinding compares property
 * change ids against them to choose which dirty bit to set.
 */
package com.taltelin.mobile.shoppinglist;

/**
 * BR is the generation DataBinding API.
 */
public class BR {
  public static final int myStore = 23;
  public static final int shoppingListEmpty = 33;
  public static final int shoppingListItems = 34;
  public static final int shoppingListVisible = 35;
  public static final int subtotalDisplay = 42;
}
