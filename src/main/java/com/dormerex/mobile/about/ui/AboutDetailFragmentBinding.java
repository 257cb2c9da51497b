/*
 * Binds the about-detail fragment layout: a scroll view root holding a header image inside its own
 * layout, a header text, a body text and a footer image. The constructor maps six slots, clears
 * the root's tag and requests a first bind. After that, a long mask tracks pending work.
 * invalidateAll sets it to 0x2 and a field-0 change from the bound view model ors in 0x1.
 * executeBindings reads and clears the mask under the instance lock.
 */
package com.dormerex.mobile.about.ui;

import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerex.mobile.R;

public class AboutDetailFragmentBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 5; slot 0, the scroll view, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_image_layout, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.footer_image, 5);
    }
    // views
    public final ImageView footerImage;
    public final TextView header;
    public final ImageView headerImage;
    public final LinearLayout headerImageLayout;
    private final android.widget.ScrollView mboundView0;
    public final TextView text;
    // variables
    private AboutDetailViewModel mVm;
    private long mDirtyFlags = -1L;

    public AboutDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The slot count of 6 equals the highest index above, 5, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.footerImage = (android.widget.ImageView) bindings[5];
        this.header = (android.widget.TextView) bindings[3];
        this.headerImage = (android.widget.ImageView) bindings[2];
        this.headerImageLayout = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Only the scroll view's tag is cleared, since it is the one slot matched without an id.
        this.mboundView0.setTag(null);
        this.text = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2, replacing a pending 0x1 bit rather than adding to
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public AboutDetailViewModel getVm() {
        return mVm;
    }

    public void setVm(AboutDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AboutDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AboutDetailViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
