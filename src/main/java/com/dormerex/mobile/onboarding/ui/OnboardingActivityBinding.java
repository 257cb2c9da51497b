/*
 * Binds the onboarding screen's root layout to an onboarding view model. No view is found by id,
 * so the constructor takes only the root, clears its tag and marks everything dirty. setVm and
 * property changes of the view model set the single dirty bit and request a rebind, and
 * executeBindings takes and clears it.
 */
package com.dormerex.mobile.onboarding.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of the onboarding screen, which holds the onboarding fragment.
 */
public class OnboardingActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view in this layout is found by id.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnboardingViewModel mVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OnboardingActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // The 1 counts the observed fields: only the view model, tracked as local field 0.
        super(bindingComponent, root, 1);
        // One slot: the root alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowers the all-ones starting value to the one bit this binding uses.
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
    public OnboardingViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable OnboardingViewModel Vm) {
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
            // Taking and clearing under the lock lets a change that arrives during binding set the
            // bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        OnboardingViewModel vm = mVm;

    }
}
