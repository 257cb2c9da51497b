/*
 * Connects a layout whose only mapped view is its ConstraintLayout root, and tracks whether a
 * HomeViewModel rebind is pending. The constructor fills a one-slot array, clears the root's tag
 * and requests the first rebind through invalidateAll. A dirty-flag word guarded by
 * synchronized(this) is shared across methods. invalidateAll and onChangeVm set bits,
 * hasPendingBindings reports any nonzero value, and executeBindings clears it.
 */
package com.taltelin.mobile.home.ui;

import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class HomeFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills only the root slot.
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private HomeViewModel mVm;
    // bit 0: vm changed, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Size 1 covers slot 0, the root ConstraintLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 instead of combining with it.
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
                // Local field 0 is assumed to hold a HomeViewModel.
                return onChangeVm((HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(HomeViewModel Vm, int fieldId) {
        // Only field id 0 sets bit 0 and returns true. Other ids leave the flags unchanged.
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
            // The read and the reset happen under one lock, so no flag set in between is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
