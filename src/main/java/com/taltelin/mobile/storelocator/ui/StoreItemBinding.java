/*
 * Binds one store row from a StoreLocatorStore item. It fills the name, street address and
 * distance, colors the row background, and feeds the my-store indicator. A click on the row is
 * sent to the list view model. setItem sets bit 0x2, setVm sets bit 0x1 and invalidateAll sets
 * 0x4. executeBindings redraws the row only for 0x2 or 0x4, and attaches the click listener only
 * for 0x4. The view model is read when a click happens, not during binding.
 */
package com.taltelin.mobile.storelocator.ui;

import android.support.annotation.Nullable;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.taltelin.mobile.storelocator.data.model.StoreLocatorStore;
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel;

public class StoreItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView cityStateBrand;
    public final android.widget.TextView distance;
    public final android.widget.ImageView myStoreIndicator;
    public final android.widget.TextView streetAddress;
    // variables
    private StoreLocatorViewModel mVm;
    /**
     * The item is held without registering for its changes. Edits made inside it appear only after
     * another setItem or invalidateAll.
     */
    private StoreLocatorStore mItem;
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public StoreItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // No id table is given, so all five slots, 0 to 4, are found through the layout's binding
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cityStateBrand = (android.widget.TextView) bindings[2];
        this.cityStateBrand.setTag(null);
        this.distance = (android.widget.TextView) bindings[4];
        this.distance.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myStoreIndicator = (android.widget.ImageView) bindings[1];
        this.myStoreIndicator.setTag(null);
        this.streetAddress = (android.widget.TextView) bindings[3];
        this.streetAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Starting with bit 0x4 makes the first pass fill the row and attach the row click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public com.taltelin.mobile.storelocator.data.model.StoreLocatorStore getItem() {
        return mItem;
    }

    public  void setItem(com.taltelin.mobile.storelocator.data.model.StoreLocatorStore Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6, so a new item redraws the texts, background and indicator on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel getVm() {
        return mVm;
    }

    public  void setVm(com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel Vm) {
        // Registering the model in observed slot 0 routes its notifications back through
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings. A new model schedules a pass that redraws
            // nothing; the click handler picks the model up from mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((StoreLocatorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(StoreLocatorViewModel Vm, int fieldId) {
        // Only field id 0 counts. Any other change of the model returns false and schedules no
        // rebind.
        if (fieldId == 0) {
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
            // The bits are read and cleared under the lock, so updates made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStreetAddress = null;
        boolean itemMyStore = false;
        java.lang.String itemDisplayName = null;
        com.taltelin.mobile.storelocator.data.model.StoreLocatorStore item = mItem;
        com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorViewModel vm = mVm;
        java.lang.String itemDistance = null;
        int mboundView0MboundView0MyStoreMyStoreColorMyStoreListBackgroundMboundView0MboundView0MyStoreMyStoreColorMyStoreListBackgroundTransparent = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null item, every text stays null and itemMyStore stays false. The row is
            // cleared and gets a transparent background.
            if (item != null) {
                // read item.streetAddress
                itemStreetAddress = item.getStreetAddress();
                // read item.myStore
                itemMyStore = item.getMyStore();
                // read item.displayName
                itemDisplayName = item.getDisplayName();
                // read item.distance
                itemDistance = item.getDistance();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(itemMyStore) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read item.myStore ? @color/colorMyStoreListBackground : @android:color/transparent
            mboundView0MboundView0MyStoreMyStoreColorMyStoreListBackgroundMboundView0MboundView0MyStoreMyStoreColorMyStoreListBackgroundTransparent = ((itemMyStore) ? (getColorFromResource(mboundView0, com.dormerex.mobile.R.color.colorMyStoreListBackground)) : (getColorFromResource(mboundView0, android.R.color.transparent)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityStateBrand, itemDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distance, itemDistance);
            // Example: for an item whose getMyStore() is true, the root gets the my-store list
            // background color, resolved through the root view and converted to a drawable.
            // Otherwise it gets the platform transparent color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(mboundView0MboundView0MyStoreMyStoreColorMyStoreListBackgroundMboundView0MboundView0MyStoreMyStoreColorMyStoreListBackgroundTransparent));
            // The indicator receives the negated flag: false for the user's store and true for any
            // other or for no item.
            com.taltelin.mobile.core.util.databinding.ViewAdapters.setInvisible(this.myStoreIndicator, !itemMyStore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.streetAddress, itemStreetAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The whole row's root view is the click target.
            this.mboundView0.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        StoreLocatorViewModel vm = mVm;
        // item
        StoreLocatorStore item = mItem;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // With a single listener, the source id needs no check. Only a null model stops the call,
        // and the current item is passed even when it is null.
        if (vmJavaLangObjectNull) {

            vm.showStoreDetails(item);
        }
    }
}
