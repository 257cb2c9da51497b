/*
 * Holds the root linear layout, the tabs and the view pager of the store locator fragment, and
 * keeps a StoreLocatorViewModel reference that no view reads. setVm stores that reference only,
 * with no observer, dirty bit or rebind. A pass through executeBindings just clears pending bits.
 * The tabs and pager are exposed but not configured here.
 */
package com.taltelin.mobile.storelocator.ui;

import android.support.annotation.Nullable;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.taltelin.mobile.storelocator.R;
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel;

public class StoreLocatorFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        // The tabs and pager fill slots 1 and 2 of the three-slot bindings array. Slot 0 is the
        // root, found by its binding tag.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v4.view.ViewPager viewPager;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private StoreLocatorViewModel mVm;
    // dirty flag
    private long mDirtyFlags = -1L;

    public StoreLocatorFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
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
        // The reference is only stored; no observer is registered, no dirty bit is set and no
        // rebind is requested.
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
        // Field id 0 sets 0x1 and returns true. The rebind this asks for only clears the bits.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole pass, because no view reads the model.
            mDirtyFlags = 0;
        }
    }
}
