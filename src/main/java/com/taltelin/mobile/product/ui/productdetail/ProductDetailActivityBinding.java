/*
 * Holds the views of the product detail activity layout, a CoordinatorLayout root and a toolbar,
 * and tracks pending rebinds in a dirty-flag word. The constructor maps the inflated tree into an
 * array, keeps the two view references, and calls invalidateAll, which sets the full-invalidate
 * bit and asks for a rebind. executeBindings takes and clears the flags under the instance lock
 * and writes nothing to the views, so the flags only drive hasPendingBindings. setVm only stores
 * the view model reference.
 */
package com.taltelin.mobile.product.ui.productdetail;

public class ProductDetailActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar needs an id entry here; mapBindings places it at index 1 of the array
        // the constructor reads.
        sViewsWithIds.put(com.dormerex.mobile.R.id.toolbar, 1);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel vm;

    public ProductDetailActivityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // The size of 2 covers slot 0 for the root layout and slot 1 for the toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any bits already pending with the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so bits set on another thread are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel getVm() {
        return vm;
    }

    public void setVm(com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel vm) {
        this.vm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means every property of the view model changed, so the
                        // view-model bit is set.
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
        // Zeroing the flags inside the lock means a change that arrives after this point sets
        // fresh bits rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
