/*
 * Binds the about-screen activity layout. The constructor looks up the drawer layout, drawer list,
 * an unnamed coordinator layout and the toolbar once, then schedules a first bind. A long bit mask
 * records pending work: invalidateAll sets it to 0x2, and a field-0 change from the bound view
 * model ors in 0x1. executeBindings reads and clears that mask under the instance lock.
 */
package com.dormerex.mobile.about.ui;

import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import com.dormerex.mobile.R;

public class AboutActivityBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; here the toolbar lands
     * at slot 2 and the drawer list at slot 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.drawer_list, 3);
    }
    // views
    public final DrawerLayout drawerLayout;
    public final ListView drawerList;
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    public final Toolbar toolbar;
    // variables
    private AboutViewModel mVm;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, which onFieldChange addresses as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Slots 0 and 1 have no entry in the id map and are matched separately, so their tags are
        // cleared here once found.
        this.drawerLayout.setTag(null);
        this.drawerList = (android.widget.ListView) bindings[3];
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 bit with the full-rebind bit 0x2.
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
    public AboutViewModel getVm() {
        return mVm;
    }

    public void setVm(AboutViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AboutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AboutViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
