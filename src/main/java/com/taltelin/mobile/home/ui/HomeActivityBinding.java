/*
 * Connects a home-screen layout to typed view fields and tracks whether a HomeViewModel rebind is
 * pending. The constructor maps the view tree into a four-slot array, casts the slots to a drawer
 * layout, a list, a coordinator and a toolbar, and then calls invalidateAll to request the first
 * rebind. One dirty-flag word is shared by all methods and guarded by synchronized(this).
 * invalidateAll and onChangeVm set bits in it, hasPendingBindings reads it, and executeBindings
 * clears it. onFieldChange sends changes seen on local field 0 to onChangeVm.
 */
package com.taltelin.mobile.home.ui;

import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import com.dormerex.mobile.R;

@SuppressWarnings("unchecked")
public class HomeActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values 2 and 3 are the array slots that mapBindings fills with the toolbar and
        // drawer list, found by id. Slots 0 and 1 are not listed here, and the constructor clears
        // their tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.drawer_list, 3);
    }
    // views
    public final DrawerLayout drawerLayout;
    public final ListView drawerList;
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private HomeViewModel mVm;
    // bit 0: vm changed, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable local fields, which matches the single localFieldId 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        // The array size of 4 must exceed the highest slot index used, which is 3 (drawer list).
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.drawerList = (ListView) bindings[3];
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bit 0 is replaced. For
                // example, 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether 0x1 after a view model change or 0x2 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }

    public void setVm(HomeViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local field 0 always holding a HomeViewModel.
                return onChangeVm((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HomeViewModel Vm, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other id returns false, so no rebind is
        // requested.
        switch (fieldId) {
            // whole object changed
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
            // The flags are copied and cleared under the same lock, so a change that arrives
            // afterwards sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
