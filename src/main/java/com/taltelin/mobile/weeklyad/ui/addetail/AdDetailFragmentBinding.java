/*
 * Binds the ad detail fragment layout, feeding the store banner from an observed AdDetailViewModel
 * while the tabs and view pager are only exposed as fields. setVm registers the view model as
 * observable at local field 0. onFieldChange then turns its change notifications into dirty bits:
 * 0x1 for the whole object and 0x2 for myStore. executeBindings snapshots and clears those bits
 * and, depending on which are set, reads getMyStore and passes the listener and the store to
 * MyStoreViewBindingAdapters. invalidateAll forces every update through bit 0x4.
 */
package com.taltelin.mobile.weeklyad.ui.addetail;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.taltelin.mobile.store.ui.views.MyStoreViewBindingAdapters;
import com.taltelin.mobile.weeklyad.R;

@SuppressWarnings("all")
public class AdDetailFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tabs and the view pager are found by id at slots 2 and 3; the root and the banner
        // are found by binding tag at slots 0 and 1.
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.taltelin.mobile.store.ui.views.MyStoreView myStoreBanner;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private AdDetailViewModel mVm;

    public AdDetailFragmentBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myStoreBanner = (com.taltelin.mobile.store.ui.views.MyStoreView) bindings[1];
        this.myStoreBanner.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x4 is set, and every mask in executeBindings includes
                // it, so the first pass sets both the listener and the store.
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

    public void setVm(@Nullable AdDetailViewModel Vm) {
        // Registering at local field 0 routes the view model's property notifications to
        // onFieldChange; passing null drops the previous registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Id 43 is the vm variable, matching the case in setVariable.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public AdDetailViewModel getVm() {
        return mVm;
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // binding id of myStore
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.taltelin.mobile.store.data.Store myStore = null;

        // Mask 0x7 covers vm, myStore and invalidate. With a null vm, myStore stays null and the
        // banner receives a null store.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.getMyStore()
                    myStore = vm.getMyStore();
                }
        }
        // Mask 0x5 leaves out myStore. For example, flags 0x2 give 0x2 & 0x5 = 0, so a store
        // change alone does not reset the listener, while 0x2 & 0x7 = 0x2 still refreshes the
        // store.
        if ((dirtyFlags & 0x5L) != 0) {
                // The view model itself is the banner's listener, and a null vm is passed as is.
                MyStoreViewBindingAdapters.setListener(this.myStoreBanner, vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                MyStoreViewBindingAdapters.setStore(this.myStoreBanner, myStore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): myStore
        flag 2 (0x4L): null
    flag mapping end*/
}
