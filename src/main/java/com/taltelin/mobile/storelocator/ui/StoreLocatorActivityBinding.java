/*
 * Holds the root coordinator layout and toolbar of the store locator screen and keeps a
 * StoreLocatorViewModel reference that no view reads. setVm only stores that reference: it
 * registers no observer, sets no dirty bit and requests no rebind. A pass through executeBindings
 * does nothing but clear the pending bits.
 */
package com.taltelin.mobile.storelocator.ui;

import android.support.annotation.Nullable;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.taltelin.mobile.storelocator.R;
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel;

public class StoreLocatorActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 1 of a two-slot bindings array, and its tag is left
        // untouched.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    public final android.support.v7.widget.Toolbar toolbar;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // variables
    private StoreLocatorViewModel mVm;
    // dirty flag
    private long mDirtyFlags = -1L;

    public StoreLocatorActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // Bit 0x2 keeps hasPendingBindings true until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel getVm() {
        return mVm;
    }

    public  void setVm(com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel Vm) {
        // Replacing the model here leaves every view as it was.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((StoreLocatorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(StoreLocatorViewModel Vm, int fieldId) {
        // Field id 0 sets 0x1 and returns true. That asks for a rebind, which only clears the bits
        // again.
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
        synchronized(this) {
            // Clearing the bits is the entire pass, since no view here depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
