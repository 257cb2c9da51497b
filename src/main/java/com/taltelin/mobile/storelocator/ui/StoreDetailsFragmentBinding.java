/*
 * Declares the view references of a store details layout and the StoreDetailViewModel they are
 * bound to, and leaves the binding logic to a subclass. The subclass resolves each view from its
 * bindings array and passes it to the protected constructor, which stores the views in public
 * final fields that callers use directly. setVm is abstract, so the subclass decides how a new
 * view model is registered, stored in mVm and rebound.
 */
package com.taltelin.mobile.storelocator.ui;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailViewModel;

public abstract class StoreDetailsFragmentBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView storeDetailAddress;
    public final android.view.View storeDetailAddressDivider;
    public final android.widget.TextView storeDetailAddressLabel;
    public final android.widget.ScrollView storeDetailBodyContainer;
    public final android.widget.TextView storeDetailDisplayName;
    public final android.widget.TextView storeDetailHours;
    public final android.view.View storeDetailHoursDivider;
    public final android.widget.TextView storeDetailHoursLabel;
    public final com.google.android.gms.maps.MapView storeDetailMap;
    public final android.widget.ImageView storeDetailMyStoreIndicator;
    public final android.view.View storeDetailPhoneDivider;
    public final android.widget.TextView storeDetailPhoneNumber;
    public final android.widget.TextView storeDetailPhoneNumberLabel;
    public final com.taltelin.mobile.core.ui.InnerGridView storeDetailServices;
    public final android.widget.TextView storeDetailServicesLabel;
    public final android.widget.TextView storeDetailSetAsMyStoreButton;
    public final android.support.v7.widget.CardView storeDetailSetAsMyStoreButtonContainer;
    // variables
    protected StoreDetailViewModel mVm;

    /**
     * localFieldCount goes straight to the superclass and sets how many observable objects the
     * subclass may register. Each view argument is assigned unchanged, so a subclass must pass its
     * views in exactly this parameter order; several arguments share the TextView or View type, so
     * a wrong order would still compile and silently swap views.
     */
    protected StoreDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView storeDetailAddress
        , android.view.View storeDetailAddressDivider
        , android.widget.TextView storeDetailAddressLabel
        , android.widget.ScrollView storeDetailBodyContainer
        , android.widget.TextView storeDetailDisplayName
        , android.widget.TextView storeDetailHours
        , android.view.View storeDetailHoursDivider
        , android.widget.TextView storeDetailHoursLabel
        , com.google.android.gms.maps.MapView storeDetailMap
        , android.widget.ImageView storeDetailMyStoreIndicator
        , android.view.View storeDetailPhoneDivider
        , android.widget.TextView storeDetailPhoneNumber
        , android.widget.TextView storeDetailPhoneNumberLabel
        , com.taltelin.mobile.core.ui.InnerGridView storeDetailServices
        , android.widget.TextView storeDetailServicesLabel
        , android.widget.TextView storeDetailSetAsMyStoreButton
        , android.support.v7.widget.CardView storeDetailSetAsMyStoreButtonContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.storeDetailAddress = storeDetailAddress;
        this.storeDetailAddressDivider = storeDetailAddressDivider;
        this.storeDetailAddressLabel = storeDetailAddressLabel;
        this.storeDetailBodyContainer = storeDetailBodyContainer;
        this.storeDetailDisplayName = storeDetailDisplayName;
        this.storeDetailHours = storeDetailHours;
        this.storeDetailHoursDivider = storeDetailHoursDivider;
        this.storeDetailHoursLabel = storeDetailHoursLabel;
        this.storeDetailMap = storeDetailMap;
        this.storeDetailMyStoreIndicator = storeDetailMyStoreIndicator;
        this.storeDetailPhoneDivider = storeDetailPhoneDivider;
        this.storeDetailPhoneNumber = storeDetailPhoneNumber;
        this.storeDetailPhoneNumberLabel = storeDetailPhoneNumberLabel;
        this.storeDetailServices = storeDetailServices;
        this.storeDetailServicesLabel = storeDetailServicesLabel;
        this.storeDetailSetAsMyStoreButton = storeDetailSetAsMyStoreButton;
        this.storeDetailSetAsMyStoreButtonContainer = storeDetailSetAsMyStoreButtonContainer;
    }
    /**
     * getVm reads only mVm, so it returns a new view model only if the implementation writes mVm.
     */
    public abstract void setVm(StoreDetailViewModel Vm);

    public StoreDetailViewModel getVm() {
        return mVm;
    }
}
