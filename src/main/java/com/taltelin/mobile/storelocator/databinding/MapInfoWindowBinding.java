/*
 * Binds one StoreLocatorStore to a map info window: its display name and street address go to two
 * text views, and its ruler and my-store flags decide what is passed to two icon views. setStore
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes values to the views. The constructor
 * locates the views and then invalidates everything, so the first pass binds all of them.
 */
package com.taltelin.mobile.storelocator.databinding;

import android.support.annotation.Nullable;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.taltelin.mobile.storelocator.R;
import com.taltelin.mobile.storelocator.data.model.StoreLocatorStore;

public class MapInfoWindowBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the icon layout's resource id to slot 5 of the bindings array; slots 0 to 4 are found
     * by their layout tags instead, which is why only those views have their tags cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.store_locator_map_info_window_icon_layout, 5);
    }
    // views
    public final android.widget.TextView mapInfoWindowAddressLine1;
    public final android.widget.TextView mapInfoWindowAddressLine2;
    public final android.widget.ImageView mapInfoWindowBannerIcon;
    public final android.widget.ImageView mapInfoWindowMyStoreIcon;
    public final android.widget.LinearLayout storeLocatorMapInfoWindowIconLayout;
    public final android.support.constraint.ConstraintLayout storeLocatorMapInfoWindowLayout;
    // variables
    private StoreLocatorStore mStore;
    // dirty flags
    private long mDirtyFlags = -1L;

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public StoreLocatorStore getStore() {
        return mStore;
    }

    /**
     * Stores the reference before marking bit 0x1, so the pass triggered by the rebind request
     * reads the new store. Null is accepted: executeBindings then binds null texts.
     */
    public void setStore(StoreLocatorStore Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares no observable local fields (it passes 0 to the superclass), so
        // no change event ever asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setStore that arrives during
        // this pass sets its bit again and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeDisplayName = null;
        com.taltelin.mobile.storelocator.data.model.StoreLocatorStore store = mStore;
        boolean storeIsNotRuler = false;
        java.lang.String storeStreetAddress = null;
        boolean storeMyStore = false;
        boolean storeIsNotMyStore = false;

        // Either bit triggers the full set of reads: after setStore, 0x1 & 0x3 = 1; after
        // invalidateAll, 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean storeRuler = false;

                // With a null store both texts stay null and both flags stay false, so both
                // negated values become true and each icon receives true from setInvisible.
                if (store != null) {
                    // read store.displayName
                    storeDisplayName = store.getDisplayName();
                    // read store.ruler
                    storeRuler = store.isRuler();
                    // read store.streetAddress
                    storeStreetAddress = store.getStreetAddress();
                    // read store.myStore
                    storeMyStore = store.getMyStore();
                }

                // read !store.ruler
                storeIsNotRuler = !storeRuler;
                // read !store.myStore
                storeIsNotMyStore = !storeMyStore;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mapInfoWindowAddressLine1, storeDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mapInfoWindowAddressLine2, storeStreetAddress);
            com.taltelin.mobile.core.util.databinding.ViewAdapters.setInvisible(this.mapInfoWindowBannerIcon, storeIsNotRuler);
            com.taltelin.mobile.core.util.databinding.ViewAdapters.setInvisible(this.mapInfoWindowMyStoreIcon, storeIsNotMyStore);
        }
    }

    public MapInfoWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the five tagged views plus the icon layout looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mapInfoWindowAddressLine1 = (android.widget.TextView) bindings[3];
        this.mapInfoWindowAddressLine1.setTag(null);
        this.mapInfoWindowAddressLine2 = (android.widget.TextView) bindings[4];
        this.mapInfoWindowAddressLine2.setTag(null);
        this.mapInfoWindowBannerIcon = (android.widget.ImageView) bindings[1];
        this.mapInfoWindowBannerIcon.setTag(null);
        this.mapInfoWindowMyStoreIcon = (android.widget.ImageView) bindings[2];
        this.mapInfoWindowMyStoreIcon.setTag(null);
        this.storeLocatorMapInfoWindowIconLayout = (android.widget.LinearLayout) bindings[5];
        this.storeLocatorMapInfoWindowLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.storeLocatorMapInfoWindowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
