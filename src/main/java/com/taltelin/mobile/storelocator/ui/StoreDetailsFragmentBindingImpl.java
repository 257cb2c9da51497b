/*
 * Binds a StoreDetailViewModel to the store details layout. The store's name, formatted address,
 * opening text and phone number go to text views. The view model's my-store and change-my-store
 * flags drive an indicator, the button's enabled state and the button's container, and three click
 * listeners forward taps back to the view model. setVm registers the view model as observed field
 * 0 so that its property changes reach onChangeVm, which turns each field id into a dirty bit.
 * executeBindings then takes and clears the bits and refreshes only the views whose masks those
 * bits hit.
 */
package com.taltelin.mobile.storelocator.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.taltelin.mobile.storelocator.R;
import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel;

public class StoreDetailsFragmentBindingImpl extends StoreDetailsFragmentBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 17 are found by id; slots 0 to 7 are found by layout tag, and only those
        // bound views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.store_detail_body_container, 8);
        sViewsWithIds.put(R.id.store_detail_map, 9);
        sViewsWithIds.put(R.id.store_detail_address_label, 10);
        sViewsWithIds.put(R.id.store_detail_address_divider, 11);
        sViewsWithIds.put(R.id.store_detail_hours_label, 12);
        sViewsWithIds.put(R.id.store_detail_hours_divider, 13);
        sViewsWithIds.put(R.id.store_detail_phone_number_label, 14);
        sViewsWithIds.put(R.id.store_detail_phone_divider, 15);
        sViewsWithIds.put(R.id.store_detail_services_label, 16);
        sViewsWithIds.put(R.id.store_detail_services, 17);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags
    private  long mDirtyFlags = -1L;

    public StoreDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots cover the eight tagged views and the ten id views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StoreDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, the view model. The casts must follow the
        // superclass parameter order; for example, slot 3 is the address text and slot 7 is the
        // set-as-my-store button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.gms.maps.MapView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.taltelin.mobile.core.ui.InnerGridView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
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
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in; every mask tested in executeBindings
                // includes 0x8, so every view and all three click listeners are rebound on the
                // next pass.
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
    public void setVm(StoreDetailViewModel Vm) {
        // Registering under local field 0 before storing makes later change notifications from
        // this view model arrive in onFieldChange. Setting 0x1 refreshes every value-bound view,
        // but not the listeners, whose mask is 0x8 alone.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((StoreDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(StoreDetailViewModel Vm, int fieldId) {
        // Field id 0 is treated like a new view model (0x1), while ids 23 and 2 touch only the
        // my-store group and the change-visibility group respectively. Any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel vm = mVm;
        boolean vmIsMyStoreNot = false;
        com.taltelin.mobile.storelocator.data.model.StoreLocatorStore vmStore = null;
        java.lang.String vmStoreDisplayName = null;
        java.lang.String vmFormattedAddress = null;
        boolean vmIsChangeMyStoreVisibleNot = false;
        boolean vmIsMyStore = false;
        java.lang.String vmStoreStoreOpenText = null;
        java.lang.String vmStoreStorePhoneNumber = null;
        com.taltelin.mobile.store.data.Store vmStoreStore = null;

        // Example: a change with field id 23 leaves only 0x2. Since 0x2 & 0xb = 2, isMyStore is
        // reread; since 0x2 & 0xd and 0x2 & 0x9 are both 0, the texts and the button container
        // keep their values.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    // A null view model leaves vmIsMyStore false, so the indicator receives true
                    // from setInvisible and the button is enabled.
                    if (vm != null) {
                        // read vm.isMyStore
                        vmIsMyStore = vm.isMyStore();
                    }

                    // read !vm.isMyStore
                    vmIsMyStoreNot = !vmIsMyStore;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    // This variable first holds the raw isChangeMyStoreVisible value and is
                    // negated in place below; with a null view model it ends up true.
                    if (vm != null) {
                        // read vm.isChangeMyStoreVisible
                        vmIsChangeMyStoreVisibleNot = vm.isChangeMyStoreVisible();
                    }

                    // read !vm.isChangeMyStoreVisible
                    vmIsChangeMyStoreVisibleNot = !vmIsChangeMyStoreVisibleNot;
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                        // read vm.store
                        vmStore = vm.getStore();
                        // read vm.formattedAddress
                        vmFormattedAddress = vm.getFormattedAddress();
                    }

                    // Each step of vm.store.store is null-checked, so a missing view model, store
                    // or inner store leaves the later strings null, and the text views are set to
                    // null.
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
        }

        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeDetailAddress, vmFormattedAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeDetailDisplayName, vmStoreDisplayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeDetailHours, vmStoreStoreOpenText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.storeDetailPhoneNumber, vmStoreStorePhoneNumber);
        }
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll guarantees for the first pass. They read mVm when clicked, so a later
        // setVm needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.storeDetailAddress.setOnClickListener(mCallback14);
            this.storeDetailPhoneNumber.setOnClickListener(mCallback15);
            this.storeDetailSetAsMyStoreButton.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.taltelin.mobile.core.util.databinding.ViewAdapters.setInvisible(this.storeDetailMyStoreIndicator, vmIsMyStoreNot);
            // One negated flag both drives the indicator and enables the button, so the button is
            // enabled exactly when isMyStore is false.
            this.storeDetailSetAsMyStoreButton.setEnabled(vmIsMyStoreNot);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.taltelin.mobile.core.util.databinding.ViewAdapters.setInvisible(this.storeDetailSetAsMyStoreButtonContainer, vmIsChangeMyStoreVisibleNot);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm is read once into a local, so the null check and the call use the same reference even
        // if setVm runs meanwhile. With a null view model every click is ignored, and a source id
        // other than 1 to 3 does nothing.
        vmJavaLangObjectNull = (vm) != (null);

        switch(sourceId) {
            case 1: {

                if (vmJavaLangObjectNull) {
                    vm.navigateToStore();
                }
                break;
            }
            case 2: {

                if (vmJavaLangObjectNull) {
                    vm.callStore();
                }
                break;
            }
            case 3: {

                if (vmJavaLangObjectNull) {
                    vm.setAsMyStore();
                }
                break;
            }
        }
    }
}
