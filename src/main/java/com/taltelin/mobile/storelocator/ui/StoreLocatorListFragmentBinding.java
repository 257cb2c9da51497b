/*
 * Binds the loading indicator of the store list screen to the view model. The progress bar's
 * visibility follows isLoadingVisible, while the RecyclerView of stores is only exposed for other
 * code to fill. setVm registers the model and sets bit 0x1. A change with field id 0 or 21 sets
 * 0x1 or 0x2, and invalidateAll sets 0x4. All three bits fall inside mask 0x7, so any of them
 * makes executeBindings re-read the flag and update the progress bar.
 */
package com.taltelin.mobile.storelocator.ui;

import android.support.annotation.Nullable;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.taltelin.mobile.storelocator.R;
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel;

public class StoreLocatorListFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id into slot 2. Slot 1, the progress bar, is found by its
        // binding tag.
        sViewsWithIds.put(R.id.stores, 2);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final com.taltelin.mobile.core.util.progress.TestableProgressBar mboundView1;
    public final android.support.v7.widget.RecyclerView stores;
    // variables
    private StoreLocatorViewModel mVm;
    // dirty flag
    private long mDirtyFlags = -1L;

    public StoreLocatorListFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.taltelin.mobile.core.util.progress.TestableProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.stores = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Bit 0x4 keeps hasPendingBindings true and makes the first pass set the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Registering the model in observed slot 0 makes its notifications reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 43 to anyone observing this binding.
        notifyPropertyChanged(43);
        super.requestRebind();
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // Field id 21 sets 0x2. Like every bit here, it leads to isLoadingVisible being
            // re-read on the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change made during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsLoadingVisible = false;
        com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel vm = mVm;

        // Example: after a field-21 change, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
        // flag is re-read. With no model it stays false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.isLoadingVisible
                vmIsLoadingVisible = vm.isLoadingVisible();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The progress bar receives the flag through ViewAdapters.setVisible, and it is passed
            // false when there is no model.
            com.taltelin.mobile.core.util.databinding.ViewAdapters.setVisible(this.mboundView1, vmIsLoadingVisible);
        }
    }
}
