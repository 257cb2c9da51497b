/*
 * Holds the views of a store details screen, a coordinator root and a toolbar, together with a
 * StoreDetailViewModel reference that no view is bound to. executeBindings only clears the dirty
 * flags, so the rebinds requested by invalidateAll or by a marked change update nothing on screen,
 * and the view model is simply kept for getVm.
 */
package com.taltelin.mobile.storelocator.ui;

import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.taltelin.mobile.storelocator.R;
import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel;

public class StoreDetailsActivityBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar is located by its id in slot 1; the root sits in slot 0 and is the only view
        // whose tag is cleared.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private StoreDetailViewModel mVm;
    // dirty flags
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public StoreDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Only stores the reference: it sets no dirty bit, registers no observer and requests no
     * rebind.
     */
    public void setVm(StoreDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((StoreDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for fieldId 0; any other field id returns false, meaning no rebind is
     * needed.
     */
    private boolean onChangeVm(StoreDetailViewModel Vm, int fieldId) {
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
        // Takes and clears the flags under the lock, which is what makes hasPendingBindings return
        // false afterwards even though no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public StoreDetailsActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observable local field, the slot that onFieldChange dispatches as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
}
