/*
 * Binds the ad detail activity layout by locating the root CoordinatorLayout and the toolbar. It
 * holds an AdDetailViewModel as its one variable but pushes none of its values into views.
 * setVariable routes id 43 to setVm. Dirty bits are set by invalidateAll or onChangeVm and are
 * then cleared by executeBindings without any view update.
 */
package com.taltelin.mobile.weeklyad.ui.addetail;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.taltelin.mobile.weeklyad.R;

@SuppressWarnings("all")
public class AdDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar has an id rather than a binding tag, so it is mapped to slot 1 through this
        // table; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // variables
    private AdDetailViewModel mVm;

    public AdDetailActivityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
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
                // Replaces the all-ones field initializer with only the invalidate bit 0x2 before
                // requesting a rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means a binding pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 43, so the caller knows the variable belongs elsewhere.
     * A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                // binding id of vm
                case 43:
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

    /**
     * Only stores the reference: it registers no observer, sets no dirty bit and requests no
     * rebind, since no view here reads the view model.
     */
    public void setVm(@Nullable AdDetailViewModel Vm) {
        mVm = Vm;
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
        // Field id 0 means the whole observable changed; any other id is ignored and returns
        // false.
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
            // Flags are read and cleared under the lock, so a change arriving meanwhile sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
