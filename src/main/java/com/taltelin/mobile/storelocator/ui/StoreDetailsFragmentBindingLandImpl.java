/*
 * Binds a store-detail view model to a fixed set of detail views. It shows the address, name,
 * hours and phone text, drives a my-store indicator and a set-as-my-store button, and turns clicks
 * on the address, phone and button into view-model calls. Each change only ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose masks they hit. Bit 0x1 marks a new or wholly changed model, 0x2
 * and 0x4 mark two of its observable fields, and 0x8 forces a full refresh that also attaches the
 * listeners.
 */
package com.taltelin.mobile.storelocator.ui;

import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.taltelin.mobile.storelocator.R;

public class StoreDetailsFragmentBindingLandImpl extends StoreDetailsFragmentBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag. Each value is the
        // view's slot in the 17-entry bindings array, so slots 8 to 16 come from this table, and
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_detail_body_container, 8);
        sViewsWithIds.put(R.id.store_detail_address_label, 9);
        sViewsWithIds.put(R.id.store_detail_address_divider, 10);
        sViewsWithIds.put(R.id.store_detail_hours_label, 11);
        sViewsWithIds.put(R.id.store_detail_hours_divider, 12);
        sViewsWithIds.put(R.id.store_detail_phone_number_label, 13);
        sViewsWithIds.put(R.id.store_detail_phone_divider, 14);
        sViewsWithIds.put(R.id.store_detail_services_label, 15);
        sViewsWithIds.put(R.id.store_detail_services, 16);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * These three listeners forward to _internalCallbackOnClick with source ids 1, 2 and 3. They
     * are created once and attached only on a full refresh.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public StoreDetailsFragmentBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has 17 slots, 0 to 16. The slots are filled from the layout's tagged
        // views and from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StoreDetailsFragmentBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, which setVm uses for the view model. One view argument
        // is passed as null, so that base-class field stays null for this layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , null
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.taltelin.mobile.core.ui.InnerGridView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view sits in the bindings array. The tag was
        // only needed to find it.
        this.mboundView0.setTag(null);
        this.storeDetailAddress.setTag(null);
        this.storeDetailDisplayName.setTag(null);
        this.storeDetailHours.setTag(null);
        this.storeDetailMyStoreIndicator.setTag(null);
        this.storeDetailPhoneNumber.setTag(null);
        this.storeDetailSetAsMyStoreButton.setTag(null);
        this.storeDetailSetAsMyStoreButtonContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // The binding starts with a full refresh, so the first pass fills every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x8 alone matches every mask in
                // executeBindings, so any other bit would add nothing, and the assignment also
                // replaces the initial -1.
                mDirtyFlags = 0x8L;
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

    @Override
    public void setVm(com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel Vm) {
        // Registering the model in observed slot 0 makes its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in masks 0x9, 0xb and 0xd. A new model therefore refreshes all texts and
            // both flags but does not re-attach listeners, which read mVm at click time anyway.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under property id 43 to anyone observing this binding.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result makes the base binding schedule a rebind. Any other local field
                // returns false and causes none.
                return onChangeVm((com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel Vm, int fieldId) {
        // Field id 0 means the whole model changed, so it is handled the same way as setVm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // Field id 23 sets 0x2, which only mask 0xb reads. Only the my-store indicator and the
            // button's enabled state are recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    // Field id 2 sets 0x4, which only mask 0xd reads. Only the button container's
                    // visibility is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other field id touches nothing this layout shows, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmFormattedAddress = null;
        java.lang.String vmStoreDisplayName = null;
        java.lang.String vmStoreStoreOpenText = null;
        com.taltelin.mobile.storelocator.data.model.StoreLocatorStore vmStore = null;
        boolean vmIsMyStoreInvertVmIsMyStore = false;
        com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel vm = mVm;
        java.lang.String vmStoreStorePhoneNumber = null;
        boolean vmChangeMyStoreVisibleInvertVmChangeMyStore = false;
        com.taltelin.mobile.store.data.Store vmStoreStore = null;

        // Example: after setVm, dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so the texts are
        // re-read. After only a field-23 change it is 0x2, and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            if (vm != null) {
                // read vm.formattedAddress
                vmFormattedAddress = vm.getFormattedAddress();
                // read vm.store
                vmStore = vm.getStore();
            }
            // Each level is null-checked. A missing model, store or inner store leaves every later
            // text null, which clears those views.
            if (vmStore != null) {
                // read vm.store.displayName
                vmStoreDisplayName = vmStore.getDisplayName();
                // read vm.store.store
                vmStoreStore = vmStore.getStore();
            }
            if (vmStoreStore != null) {
                // read vm.store.store.phoneNumber
                vmStoreStorePhoneNumber = vmStoreStore.getPhoneNumber();
                // read vm.store.store.openText
                vmStoreStoreOpenText = vmStoreStore.getOpenText();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // With no model, isMyStore counts as false, so the negated value becomes true.
                if (vm != null) {
                    // read vm.isMyStore
                    vmIsMyStoreInvertVmIsMyStore = vm.isMyStore();
                }
                // read !vm.isMyStore
                vmIsMyStoreInvertVmIsMyStore = !vmIsMyStoreInvertVmIsMyStore;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // With no model, changeMyStoreVisible counts as false, so the negated value
                // becomes true.
                if (vm != null) {
                    // read vm.changeMyStoreVisible
                    vmChangeMyStoreVisibleInvertVmChangeMyStore = vm.isChangeMyStoreVisible();
                }
                // read !vm.changeMyStoreVisible
                vmChangeMyStoreVisibleInvertVmChangeMyStore = !vmChangeMyStoreVisibleInvertVmChangeMyStore;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeDetailAddress, vmFormattedAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeDetailDisplayName, vmStoreDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeDetailHours, vmStoreStoreOpenText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeDetailPhoneNumber, vmStoreStorePhoneNumber);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only when bit 0x8 is set, which happens from the constructor
            // or from invalidateAll.
            this.storeDetailAddress.setOnClickListener(mCallback11);
            this.storeDetailPhoneNumber.setOnClickListener(mCallback12);
            this.storeDetailSetAsMyStoreButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.taltelin.mobile.core.util.databinding.ViewAdapters.setInvisible(this.storeDetailMyStoreIndicator, vmIsMyStoreInvertVmIsMyStore);
            // The button is enabled exactly when the store is not already the user's store. The
            // indicator receives that same negated value.
            this.storeDetailSetAsMyStoreButton.setEnabled(vmIsMyStoreInvertVmIsMyStore);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The container receives the negated changeMyStoreVisible value, which is true when
            // there is no model.
            com.taltelin.mobile.core.util.databinding.ViewAdapters.setInvisible(this.storeDetailSetAsMyStoreButtonContainer, vmChangeMyStoreVisibleInvertVmChangeMyStore);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel vm = mVm;



        // The source ids match those given to the listeners in the constructor: 3 is the
        // set-as-my-store button, 1 the address and 2 the phone number. The model is read at click
        // time, and a click with no model does nothing.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setAsMyStore();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.navigateToStore();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.callStore();
                }
                break;
            }
        }
    }
}
