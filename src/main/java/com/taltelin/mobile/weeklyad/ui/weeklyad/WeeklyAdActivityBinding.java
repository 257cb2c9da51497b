/*
 * Binds the weekly ad activity layout, whose root is a drawer layout holding a coordinator layout,
 * a toolbar and a drawer list. The constructor maps the view tree once, keeps those views and
 * schedules a full rebind. The view model variable is only stored, and executeBindings clears the
 * dirty bits without touching any view, so the class mainly gives typed access to the views.
 */
package com.taltelin.mobile.weeklyad.ui.weeklyad;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;

import com.taltelin.mobile.weeklyad.BR;
import com.taltelin.mobile.weeklyad.R;

public class WeeklyAdActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 are where the constructor reads the toolbar and drawer list back; slots 0
        // and 1 hold the root and the coordinator layout, which are found without ids.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.drawer_list, 3);
    }
    // views
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final ListView drawerList;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView1;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    private WeeklyAdViewModel mVm;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2; bit 0x1 comes only
     * from a whole view model change notice.
     */
    private long mDirtyFlags = -1L;

    public WeeklyAdActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots: root, coordinator layout, toolbar and drawer list.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.drawerList = (ListView) bindings[3];
        this.mboundView1 = (android.support.design.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings
                // clears every bit alike, so the outcome is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which after construction holds until the first executeBindings
     * runs.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but vm so the caller knows the variable is not part of this layout;
     * with the vm id, an object of another type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((WeeklyAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    public WeeklyAdViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable WeeklyAdViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((WeeklyAdViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(WeeklyAdViewModel Vm, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
