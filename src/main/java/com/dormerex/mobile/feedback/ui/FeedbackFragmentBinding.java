/*
 * Binds the feedback page layout to a feedback view model and drives only the loading indicator's
 * visibility. The constructor finds the root, the progress bar and the web view, then marks
 * everything dirty. setVm and any property change of the view model set the one dirty bit and
 * request a rebind, and executeBindings recomputes the indicator from the current view model.
 */
package com.dormerex.mobile.feedback.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.taltelin.mobile.core.util.databinding.ViewAdapters;

/**
 * Binding of the feedback page: the web view of the survey, and a progress bar while the
 * network state or the store is not yet known.
 */
public class FeedbackFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is found by id, in slot 2; the root and the progress bar, slots 0 and
        // 1, are found by their binding tags.
        sViewsWithIds.put(com.dormerex.mobile.R.id.feedback_page, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final com.taltelin.mobile.core.util.progress.TestableProgressBar feedbackLoading;
    public final android.webkit.WebView feedbackPage;
    // variables
    @Nullable
    private FeedbackViewModel mVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FeedbackFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.feedbackLoading = (com.taltelin.mobile.core.util.progress.TestableProgressBar) bindings[1];
        // Clears the binding tag now that the view is held, as for the root; the web view keeps
        // its own.
        this.feedbackLoading.setTag(null);
        this.feedbackPage = (android.webkit.WebView) bindings[2];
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        FeedbackViewModel vm = mVm;

        // The flag is true when there is no view model or it is not loading: a null view model
        // gives true, and isLoading() true gives false. With a single dirty bit, this runs on
        // every pass that gets this far.
        ViewAdapters.setInvisible(this.feedbackLoading, vm == null || !vm.isLoading());
    }
}
