/*
 * Binds one product search result row: it holds six views, four variables and one dirty bit. Each
 * setter stores its variable, sets bit 0x1 and schedules a rebind. executeBindings then clears the
 * flags and refills every view, since one bit covers all four variables. Nothing is observed, so a
 * change inside the item or view model shows only after a setter or invalidateAll runs.
 */
package com.taltelin.mobile.productsearch.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.taltelin.mobile.core.util.format.PriceFormatter;
import com.taltelin.mobile.core.util.format.ProductSearchFormatter;
import com.taltelin.mobile.productsearch.data.model.ProductSearchItem;

/**
 * Binding of one product search result: image, title, aisle and category, price, and the
 * add-to-list button. A tap on the row opens the product, the button adds it to the list.
 */
public class ProductListItemBinding extends ViewDataBinding {
    /**
     * Both are null: there are no included layouts, and every view is mapped without an id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    public final android.widget.ImageView productImage;
    public final android.widget.TextView productTitle;
    public final android.widget.TextView productLocation;
    public final android.widget.TextView productPrice;
    public final android.widget.Button productAddToList;
    // variables
    @Nullable
    private ProductSearchItem mItem;
    @Nullable
    private com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel mVm;
    @Nullable
    private PriceFormatter mPriceFormatter;
    @Nullable
    private ProductSearchFormatter mProductSearchFormatter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads mVm and mItem at tap time, not bind time, so after setItem a tap already targets the
     * new item before the rebind runs. If either is null, the tap does nothing.
     */
    private final View.OnClickListener mCallbackRow = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mVm != null && mItem != null) {
                mVm.moveToProductDetails(mItem);
            }
        }
    };
    /**
     * Uses the same null guard as the row listener; the button takes its own tap, so adding to the
     * list does not also open the details.
     */
    private final View.OnClickListener mCallbackAdd = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mVm != null && mItem != null) {
                mVm.addToDefaultShoppingList(mItem);
            }
        }
    };

    public ProductListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Zero observable field slots: this binding registers no listeners on its variables.
        super(bindingComponent, root, 0);
        // Six slots, from the root at 0 to the add button at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.productTitle = (android.widget.TextView) bindings[2];
        this.productTitle.setTag(null);
        this.productLocation = (android.widget.TextView) bindings[3];
        this.productLocation.setTag(null);
        this.productPrice = (android.widget.TextView) bindings[4];
        this.productPrice.setTag(null);
        this.productAddToList = (android.widget.Button) bindings[5];
        this.productAddToList.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Makes the first frame bind whatever variables have been set by then.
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
    public ProductSearchItem getItem() {
        return mItem;
    }

    /**
     * The field is written before the flag, so the scheduled pass reads the new item. Several
     * setters before one frame, such as setItem then setVm, merge into a single pass because each
     * only ORs in 0x1.
     */
    public void setItem(@Nullable ProductSearchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel getVm() {
        return mVm;
    }

    /**
     * This only stores the view model and registers nothing, so its property changes do not rebind
     * the row.
     */
    public void setVm(@Nullable com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public PriceFormatter getPriceFormatter() {
        return mPriceFormatter;
    }

    public void setPriceFormatter(@Nullable PriceFormatter PriceFormatter) {
        this.mPriceFormatter = PriceFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public ProductSearchFormatter getProductSearchFormatter() {
        return mProductSearchFormatter;
    }

    public void setProductSearchFormatter(@Nullable ProductSearchFormatter ProductSearchFormatter) {
        this.mProductSearchFormatter = ProductSearchFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the observed view model rebinds every expression.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter running meanwhile sets a
        // fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing changed since the last pass, for example a second rebind request in the same
        // frame.
        if (dirtyFlags == 0) {
            return;
        }
        // These locals fix one snapshot of the variables for the whole pass.
        ProductSearchItem item = mItem;
        com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel vm = mVm;
        PriceFormatter priceFormatter = mPriceFormatter;
        ProductSearchFormatter productSearchFormatter = mProductSearchFormatter;

        // The row stays as it was until the item and both formatters are set. The flags are
        // already cleared, so a later setter must request the rebind again. The view model may be
        // null, because the click listeners check it.
        if (item == null || priceFormatter == null || productSearchFormatter == null) {
            return;
        }
        // The same placeholder drawable is passed for all three drawable arguments.
        com.taltelin.mobile.core.ui.GlideBindingAdapter.setImageSource(this.productImage, item.getFirstImageUrl(), getDrawableFromResource(this.productImage, com.dormerex.mobile.R.drawable.ic_product_placeholder), getDrawableFromResource(this.productImage, com.dormerex.mobile.R.drawable.ic_product_placeholder), getDrawableFromResource(this.productImage, com.dormerex.mobile.R.drawable.ic_product_placeholder));
        TextViewBindingAdapter.setText(this.productTitle, item.getFormattedTitle(productSearchFormatter));
        TextViewBindingAdapter.setText(this.productLocation, item.getFormattedLocation(productSearchFormatter));
        TextViewBindingAdapter.setText(this.productPrice, item.getFormattedPrice(priceFormatter));
        TextViewBindingAdapter.setText(this.productAddToList, item.getFormattedAddToList(productSearchFormatter));
        // The same two listener objects are attached on every completed pass.
        this.mboundView0.setOnClickListener(mCallbackRow);
        this.productAddToList.setOnClickListener(mCallbackAdd);
    }
}
