/*
 * Binds the feedback screen layout to a feedback view model. The constructor finds the drawer
 * layout, the toolbar and the drawer list, then marks everything dirty. setVm and property changes
 * of the view model set the single dirty bit and request a rebind, and executeBindings takes and
 * clears that bit.
 */
package com.dormerex.mobile.feedback.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of the feedback screen: the drawer, the toolbar and the feedback fragment.
 */
public class FeedbackActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id, mapped to their slots in the bindings array; the drawer layout, as
        // root, takes slot 0.
        sViewsWithIds.put(com.dormerex.mobile.R.id.toolbar, 1);
        sViewsWithIds.put(com.dormerex.mobile.R.id.drawer_list, 2);
    }
    // views
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ListView drawerList;
    // variables
    @Nullable
    private FeedbackViewModel mVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedbackActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // The 1 counts the observed fields: only the view model, tracked as local field 0.
        super(bindingComponent, root, 1);
        // Asks for 3 slots: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Clears the tag by which the root was located; the toolbar and the list, found by id,
        // keep theirs.
        this.drawerLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.drawerList = (android.widget.ListView) bindings[2];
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
    public FeedbackViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable FeedbackViewModel Vm) {
        // Moves the observer on local field 0 to the new view model, so that its later property
        // changes reach onFieldChange.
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
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during binding
            // sets them again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        FeedbackViewModel vm = mVm;

    }
}
