/*
 * Holds typed references to the views of the ad detail page layout and keeps a view model variable
 * for data binding. The constructor maps the inflated view tree once into an array indexed by
 * slot, keeps the flyer and error message views, then invalidates so a rebind is scheduled.
 * Pending work is kept as bits in one dirty-flag word, guarded by the binding's own monitor, which
 * executeBindings takes and clears without writing to any view.
 */
package com.taltelin.mobile.weeklyad.ui.addetail;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenrolor.flyerkit.FlyerView;
import com.taltelin.mobile.weeklyad.BR;
import com.taltelin.mobile.weeklyad.R;

public class AdDetailPageFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These values are slots in the array that mapBindings fills, so the constructor reads the
        // flyer back from index 1 and the error message from index 2.
        sViewsWithIds.put(R.id.weekly_ad_flyer, 1);
        sViewsWithIds.put(R.id.ad_detail_page_view_error_msg, 2);
    }
    // views
    @NonNull
    public final TextView adDetailPageViewErrorMsg;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final FlyerView weeklyAdFlyer;
    // variables
    @Nullable
    private AdDetailViewModel mVm;
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 0x2, and
     * 0x1 is raised only by a whole view model change notice.
     */
    private long mDirtyFlags = -1L;

    public AdDetailPageFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observer slots; slot 0 is the one onFieldChange
        // routes to onChangeVm.
        super(bindingComponent, root, 1);
        // Three slots: the root at index 0 plus the two views found by id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.adDetailPageViewErrorMsg = (TextView) bindings[2];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weeklyAdFlyer = (FlyerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((AdDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    public AdDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Stores the reference only: no observer is registered, no bit is set and no rebind is
     * requested.
     */
    public void setVm(@Nullable AdDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AdDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AdDetailViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are read and zeroed under the same lock the setters use, so a bit raised meanwhile
        // is either taken here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
