/*
 * Binds the ad list screen, driving a RecyclerView of WeeklyAdItem, a no-items error text and a
 * progress bar from an observed AdDetailViewModel. setVm registers the view model at local field
 * 0. onChangeVm then turns its property notifications into dirty bits: 0x1 whole object, 0x2
 * adItems, 0x4 noAdItemsErrorVisible, 0x8 loadingVisible, with 0x10 coming from invalidateAll.
 * executeBindings snapshots and clears those bits and reads from the view model only the values
 * whose masks are hit. It then pushes each value into its view through RecyclerViewAdapters and
 * ViewAdapters.
 */
package com.taltelin.mobile.weeklyad.ui.addetail;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("all")
public class AdDetailListFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id table means every view, the root included, is found by binding tag, so the
        // four slots come from tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView adItems;
    @NonNull
    public final android.widget.TextView errorNoAdItems;
    @NonNull
    public final com.taltelin.mobile.core.util.progress.TestableProgressBar fragmentAdDetailLoading;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private AdDetailViewModel mVm;

    public AdDetailListFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // Slots: root 0, list 1, error text 2, progress bar 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.adItems = (android.support.v7.widget.RecyclerView) bindings[1];
        this.adItems.setTag(null);
        this.errorNoAdItems = (android.widget.TextView) bindings[2];
        this.errorNoAdItems.setTag(null);
        this.fragmentAdDetailLoading = (com.taltelin.mobile.core.util.progress.TestableProgressBar) bindings[3];
        this.fragmentAdDetailLoading.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in all three masks, so after invalidation the list, the error
                // text and the progress bar are all refreshed.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // binding id of vm
                case 43 :
                    setVm((com.taltelin.mobile.weeklyad.ui.addetail.AdDetailViewModel) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
    }

    @Nullable
    public AdDetailViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable AdDetailViewModel Vm) {
        // Registering at local field 0 routes the view model's notifications to onFieldChange; a
        // null argument drops the earlier registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.taltelin.mobile.weeklyad.ui.addetail.AdDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AdDetailViewModel VmObservable, int fieldId) {
        // Field ids 0, 1, 24 and 21 map to bits 0x1, 0x2, 0x4 and 0x8. Any other property id is
        // ignored and returns false, so no dirty bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // binding id of adItems
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // binding id of noAdItemsErrorVisible
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // binding id of loadingVisible
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            mDirtyFlags = 0;
        }
        com.taltelin.mobile.weeklyad.ui.addetail.AdDetailViewModel vm = mVm;
        // With a null view model both visibility values stay false and the list stays null, so the
        // RecyclerView receives null and both views are set not visible.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNoAdItemsErrorVisible = false;
        java.util.List<com.taltelin.mobile.weeklyad.data.model.WeeklyAdItem> vmAdItems = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingVisible = false;

        // Mask 0x15 = vm 0x1 | noAdItemsErrorVisible 0x4 | invalidate 0x10.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.isNoAdItemsErrorVisible()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNoAdItemsErrorVisible = vm.isNoAdItemsErrorVisible();
                }
        }
        // Mask 0x19 = vm 0x1 | loadingVisible 0x8 | invalidate 0x10. For example, a loadingVisible
        // notification sets 0x8 and 0x8 & 0x19 = 0x8, while 0x8 & 0x15 and 0x8 & 0x13 are 0, so
        // only the progress bar is updated.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.isLoadingVisible()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingVisible = vm.isLoadingVisible();
                }
        }
        // Mask 0x13 = vm 0x1 | adItems 0x2 | invalidate 0x10.
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.getAdItems()
                    vmAdItems = vm.getAdItems();
                }
        }
        // Every value is read before any view is written, and each view is written under the same
        // mask that guarded its read, so it receives the value computed in this pass.
        if ((dirtyFlags & 0x13L) != 0) {
            com.taltelin.mobile.core.util.databinding.RecyclerViewAdapters.setItems(this.adItems, vmAdItems);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.taltelin.mobile.core.util.databinding.ViewAdapters.setVisible(this.errorNoAdItems, androidxDatabindingViewDataBindingSafeUnboxVmIsNoAdItemsErrorVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.taltelin.mobile.core.util.databinding.ViewAdapters.setVisible(this.fragmentAdDetailLoading, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): adItems
        flag 2 (0x4L): noAdItemsErrorVisible
        flag 3 (0x8L): loadingVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
