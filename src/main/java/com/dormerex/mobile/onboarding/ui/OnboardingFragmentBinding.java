/*
 * Binds the onboarding page layout to an onboarding view model and wires the exit label's tap to
 * the view model's exitOnboarding. The constructor finds the root, the view pager and the label,
 * then marks everything dirty. setVm and property changes set the one dirty bit and request a
 * rebind. executeBindings then attaches the shared click listener, which reads the view model only
 * when tapped.
 */
package com.dormerex.mobile.onboarding.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of the onboarding pages and their skip / continue label, whose tap leaves
 * onboarding.
 */
public class OnboardingFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dormerex.mobile.R.id.onboarding_view_pager, 1);
        // The pager and the label are found by id, in slots 1 and 2; the root, slot 0, is found by
        // its binding tag.
        sViewsWithIds.put(com.dormerex.mobile.R.id.onboarding_exit_label, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.view.ViewPager onboardingViewPager;
    public final android.widget.TextView onboardingExitLabel;
    // variables
    @Nullable
    private OnboardingViewModel mVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One listener lasts for the binding's whole life: it reads mVm at click time, so a later
     * setVm takes effect with no new listener, and a tap with no view model does nothing.
     */
    private final View.OnClickListener mCallbackExit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mVm != null) {
                mVm.exitOnboarding();
            }
        }
    };

    public OnboardingFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onboardingViewPager = (android.support.v4.view.ViewPager) bindings[1];
        this.onboardingExitLabel = (android.widget.TextView) bindings[2];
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
    public OnboardingViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable OnboardingViewModel Vm) {
        // Moves the observer on local field 0 to the new view model.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        OnboardingViewModel vm = mVm;

        // 0x1 is the only bit this binding uses, so the same listener is set again on every pass
        // that gets this far.
        if ((dirtyFlags & 0x1L) != 0) {
            this.onboardingExitLabel.setOnClickListener(mCallbackExit);
        }
    }
}
