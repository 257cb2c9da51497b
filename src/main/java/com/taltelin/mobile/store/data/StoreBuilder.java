/*
 * Collects Store values through chained setters and hands them, unchanged, to the package-private
 * Store constructor in build(). Unlike Store.from, nothing is mapped or defaulted: unset
 * references stay null, booleans stay false and searchOriginDistance stays 0.0, and lists are
 * shared with the caller rather than copied.
 */
package com.taltelin.mobile.store.data;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class StoreBuilder {

    private Address address;
    private String brand;
    private String bannerKey;
    private boolean communityRewardsEnabled;
    /**
     * Left null unless set; Store.getDepartments and Store.getDepartment both use this list
     * directly, so a built store needs it set before either is called.
     */
    private List<Department> departments;
    private String facilityName;
    private List<Hours> hours;
    /**
     * May stay null; getLocation then returns null, as it does for service stores whose
     * coordinates failed to parse.
     */
    private Location location;
    private String divisionNumber;
    private boolean open24Hours;
    private String openStatus;
    private String openText;
    private String phoneNumber;
    private double searchOriginDistance;
    private String storeNumber;
    /**
     * Unlike the service path, which never yields null, this can be null; Store then parcels it as
     * -1 and restores null.
     */
    private Store.Type storeType;
    private String vanityName;

    public StoreBuilder setAddress(Address address) {
        this.address = address;
        return this;
    }

    public StoreBuilder setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public StoreBuilder setBannerKey(String bannerKey) {
        this.bannerKey = bannerKey;
        return this;
    }

    public StoreBuilder setCommunityRewardsEnabled(boolean communityRewardsEnabled) {
        this.communityRewardsEnabled = communityRewardsEnabled;
        return this;
    }

    public StoreBuilder setDepartments(List<Department> departments) {
        this.departments = departments;
        return this;
    }

    public StoreBuilder setFacilityName(String facilityName) {
        this.facilityName = facilityName;
        return this;
    }

    public StoreBuilder setHours(List<Hours> hours) {
        this.hours = hours;
        return this;
    }

    public StoreBuilder setLocation(Location location) {
        this.location = location;
        return this;
    }

    public StoreBuilder setDivisionNumber(String divisionNumber) {
        this.divisionNumber = divisionNumber;
        return this;
    }

    public StoreBuilder setOpen24Hours(boolean open24Hours) {
        this.open24Hours = open24Hours;
        return this;
    }

    public StoreBuilder setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
        return this;
    }

    public StoreBuilder setOpenText(String openText) {
        this.openText = openText;
        return this;
    }

    public StoreBuilder setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public StoreBuilder setSearchOriginDistance(double searchOriginDistance) {
        this.searchOriginDistance = searchOriginDistance;
        return this;
    }

    public StoreBuilder setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
        return this;
    }

    public StoreBuilder setStoreType(Store.Type storeType) {
        this.storeType = storeType;
        return this;
    }

    public StoreBuilder setVanityName(String vanityName) {
        this.vanityName = vanityName;
        return this;
    }

    /**
     * Each call builds a new Store from the current values, so the builder can be reused, but
     * stores built from it share any list passed to setDepartments or setHours.
     */
    public Store build() {
        return new Store(address, brand, bannerKey, communityRewardsEnabled, departments, facilityName, hours, location,
                divisionNumber, open24Hours, openStatus, openText, phoneNumber, searchOriginDistance, storeNumber,
                storeType, vanityName);
    }
}
