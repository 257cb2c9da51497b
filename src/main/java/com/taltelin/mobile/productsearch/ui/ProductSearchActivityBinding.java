/*
 * Binds the product search screen's root CoordinatorLayout and toolbar to its view model. setVm
 * stores the view model and observes it in slot 0, so any property change it reports sets the
 * dirty bit and schedules another executeBindings pass.
 */
package com.taltelin.mobile.productsearch.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of the product search screen: the toolbar above the search fragment.
 */
public class ProductSearchActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id and lands at index 1; that is why its tag is not cleared
        // below.
        sViewsWithIds.put(com.dormerex.mobile.R.id.toolbar, 1);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Nullable
    private com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel mVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProductSearchActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // One observable field slot, used by setVm for the view model.
        super(bindingComponent, root, 1);
        // Two slots: the root at 0 and the toolbar at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel Vm) {
        // Moves observation off any earlier view model onto this one; passing null just drops the
        // registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the observed view model rebinds every expression.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the binding schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically with respect to the setters and onFieldChange.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel vm = mVm;

    }
}
