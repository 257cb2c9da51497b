/*
 * Data binding for the shopping list activity layout: the constructor maps the inflated view tree
 * into the drawer layout, drawer list, toolbar and an inner coordinator layout, then marks
 * everything dirty. setVm stores the view model, but no view reads it, so executeBindings only
 * clears the dirty flags. Dirty state lives in one bit field guarded by the instance lock.
 */
package com.taltelin.mobile.shoppinglist.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import com.taltelin.mobile.shoppinglist.R;

public class ShoppingListActivityBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found only by id go to indices 2 and 3 of the array that mapBindings returns.
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.drawer_list, 3);
  }

  // views
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView drawerList;

  @NonNull
  private final CoordinatorLayout mboundView1;

  @NonNull
  public final Toolbar toolbar;

  // variables
  @Nullable
  private ShoppingListViewModel mVm;

  /**
   * Bit 0x1 marks a whole view-model change and 0x2 a full rebind; -1 keeps hasPendingBindings
   * true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public ShoppingListActivityBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The third argument 1 reserves one observable slot, slot 0, which onFieldChange maps to the
    // view model.
    super(bindingComponent, root, 1);
    // Four slots: drawer layout at 0, coordinator at 1, toolbar at 2, drawer list at 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.drawerLayout = (DrawerLayout) bindings[0];
    this.drawerLayout.setTag(null);
    this.drawerList = (ListView) bindings[3];
    this.mboundView1 = (CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.toolbar = (Toolbar) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending view-model bit is replaced by the full-rebind
        // bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Nullable
  public ShoppingListViewModel getVm() {
      return mVm;
  }

  public void setVm(@Nullable ShoppingListViewModel Vm) {
    // No observer registration, dirty bit or rebind request follows, so setting a model here
    // schedules no binding pass.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((ShoppingListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(ShoppingListViewModel Vm, int fieldId) {
    // 0 is the id for "all properties"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags as one step; with no bound expressions, clearing is what makes
    // hasPendingBindings return false again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
