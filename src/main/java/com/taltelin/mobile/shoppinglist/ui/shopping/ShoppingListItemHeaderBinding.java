/*
 * Binds a section-header row with a single text view, shoppingListSectionHeader, which callers
 * reach directly to set its text. The binding declares no variables, and its binding pass only
 * clears the dirty flag and writes nothing into the views.
 */
package com.taltelin.mobile.shoppinglist.ui.shopping;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.taltelin.mobile.shoppinglist.R;

public class ShoppingListItemHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header text view is found by id at slot 1, not by tag.
        sViewsWithIds.put(R.id.shopping_list_section_header, 1);
    }
    @NonNull
    public final TextView shoppingListSectionHeader;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ShoppingListItemHeaderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root layout and index 1 is the header text view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the root, this view is found by id, so its tag is left as it is.
        this.shoppingListSectionHeader = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings reports true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock; no view depends on them, so nothing else happens in
        // this pass.
        synchronized (this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because the binding observes no fields, so no field change ever triggers a
        // rebind.
        return false;
    }
}
