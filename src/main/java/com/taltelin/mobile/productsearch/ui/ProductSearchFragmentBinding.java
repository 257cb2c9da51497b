/*
 * Binds the product search results to one observed view model. setVm registers it in slot 0, and
 * any property change it reports sets the single dirty bit and schedules executeBindings. Each
 * pass reads the loading state, filter, header, no-results flag and product list and sets text,
 * visibility and items. The search field gets its query listener from the view model, and filter
 * taps go to it.
 */
package com.taltelin.mobile.productsearch.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.taltelin.mobile.core.util.databinding.RecyclerViewAdapters;
import com.taltelin.mobile.core.util.databinding.ViewAdapters;

/**
 * Binding of the product search results: the search field, the filter line, the header,
 * the loading panel, the no-results message and the result rows.
 */
public class ProductSearchFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dormerex.mobile.R.id.product_search_bar_input, 5);
        // The search field and the list are found by id at indices 5 and 6, so their tags stay;
        // executeBindings reuses the search field's tag.
        sViewsWithIds.put(com.dormerex.mobile.R.id.product_list_items, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView productSearchFilter;
    public final android.widget.TextView productSearchHeader;
    public final com.taltelin.mobile.core.util.progress.TestableProgressBar productSearchLoading;
    public final android.widget.TextView productSearchMessage;
    public final android.support.v7.widget.SearchView productSearchBarInput;
    public final android.support.v7.widget.RecyclerView productListItems;
    // variables
    @Nullable
    private com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel mVm;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reads mVm at tap time; without a view model the tap does nothing.
     */
    private final View.OnClickListener mCallbackFilter = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mVm != null) {
                mVm.openSearchFilter();
            }
        }
    };

    public ProductSearchFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots: root 0, filter 1, header 2, loading 3, message 4, search field 5, list 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productSearchFilter = (android.widget.TextView) bindings[1];
        this.productSearchFilter.setTag(null);
        this.productSearchHeader = (android.widget.TextView) bindings[2];
        this.productSearchHeader.setTag(null);
        this.productSearchLoading = (com.taltelin.mobile.core.util.progress.TestableProgressBar) bindings[3];
        this.productSearchLoading.setTag(null);
        this.productSearchMessage = (android.widget.TextView) bindings[4];
        this.productSearchMessage.setTag(null);
        this.productSearchBarInput = (android.support.v7.widget.SearchView) bindings[5];
        this.productListItems = (android.support.v7.widget.RecyclerView) bindings[6];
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
    public com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel getVm() {
        return mVm;
    }

    public void setVm(@Nullable com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel Vm) {
        // Moves observation to the new view model; with null, nothing is observed.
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
            // Returning true schedules the rebind; changes from any other slot are ignored.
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
        com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchViewModel vm = mVm;

        // Without a view model, the views keep what the last pass set.
        if (vm == null) {
            return;
        }
        // A query text listener from the view model is set once, with the first view model.
        if (productSearchBarInput.getTag() != vm) {
            // The tag remembers whose listener is installed. A rebind with the same view model
            // skips this; a different view model replaces the listener.
            productSearchBarInput.setTag(vm);
            com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchBindingAdapters.INSTANCE.setOnQueryTextListener(this.productSearchBarInput, vm.onQueryTextListener());
        }
        TextViewBindingAdapter.setText(this.productSearchFilter, vm.getFilterText());
        ViewAdapters.setInvisible(this.productSearchFilter, !vm.isFilterVisible());
        TextViewBindingAdapter.setText(this.productSearchHeader, vm.getFormattedHeader());
        // Loading hides the header whatever the list holds; finished with an empty list also hides
        // it. Only a finished search with items shows it.
        ViewAdapters.setInvisible(this.productSearchHeader, vm.isLoading() || vm.getProductListItems().isEmpty());
        ViewAdapters.setInvisible(this.productSearchLoading, !vm.isLoading());
        // While loading, the message shows the loading text; otherwise it shows the no-results
        // text and stays visible only if getNoResults is true.
        TextViewBindingAdapter.setText(this.productSearchMessage, vm.isLoading() ? vm.getLoadingText() : vm.getFormattedNoResults());
        ViewAdapters.setInvisible(this.productSearchMessage, !(vm.isLoading() || vm.getNoResults()));
        // Items are handed over only once an adapter is attached; until then, a later property
        // change must rebind the list.
        if (this.productListItems.getAdapter() != null) {
            RecyclerViewAdapters.setItems(this.productListItems, (java.util.List) vm.getProductListItems());
        }
        // 0x1 is the only bit set, so the filter listener is attached on every pass that gets this
        // far.
        if ((dirtyFlags & 0x1L) != 0) {
            this.productSearchFilter.setOnClickListener(mCallbackFilter);
        }
    }
}
