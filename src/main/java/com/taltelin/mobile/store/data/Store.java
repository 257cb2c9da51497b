/*
 * Models a store, either mapped from a StoreContract by from() or assembled by StoreBuilder, and
 * carries it across Android Parcels. Mapping turns each department and hours entry into Department
 * and Hours objects, treats a latitude or longitude that fails number parsing as no location, and
 * converts the numeric store type into Store.Type. Open state is derived from the status text, and
 * departments can be looked up by name. Parcel writing and reading must follow the same field
 * order, and the store type crosses the Parcel as its enum ordinal, not its code.
 */
package com.taltelin.mobile.store.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class Store implements Parcelable {
    private static final String STATUS_OPEN = "OPEN";

    private final Address address;
    private final String brand;
    private final String bannerKey;
    private final boolean communityRewardsEnabled;
    private final List<Department> departments;
    private final String facilityName;
    private final List<Hours> hours;
    private final Location location;
    private final String divisionNumber;
    private final boolean open24Hours;
    private final String openStatus;
    private final String openText;
    private final String phoneNumber;
    private final double searchOriginDistance;
    private final String storeNumber;
    private final Type storeType;
    private final String vanityName;

    public static Store from(StoreContract serviceStore) {
        return new Store(serviceStore);
    }

    private Store(StoreContract serviceStore) {
       this.address = new Address(serviceStore.getAddress());
       this.brand = serviceStore.getBrand();
       this.bannerKey = serviceStore.getBanner();
       this.communityRewardsEnabled = serviceStore.isCommunityRewardsEnabled();
       this.departments = mapDepartments(serviceStore.getDepartments());
       this.facilityName = serviceStore.getFacilityName();
       this.hours = mapHours(serviceStore.getHours());
       // A NumberFormatException from Location.fromLatLong leaves location null, so getLocation
       // can return null for a store mapped from the service; other exceptions still propagate.
       Location location;
       try {
           location = Location.fromLatLong(serviceStore.getLatitude(), serviceStore.getLongitude());
       } catch (NumberFormatException e) {
           location = null;
       }
       this.location = location;
       this.divisionNumber = serviceStore.getManagementDivisionNumber();
       this.open24Hours = serviceStore.isOpen24Hours();
       this.openStatus = serviceStore.getOpenStatus();
       this.openText = serviceStore.getOpenText();
       this.phoneNumber = serviceStore.getPhoneNumber();
       this.searchOriginDistance = serviceStore.getSearchOriginDistance();
       this.storeNumber = serviceStore.getStoreNumber();
       // Codes without a matching constant become UNKNOWN, so a mapped store never has a null
       // type; for example, code 2 gives SHELL and code 9 gives UNKNOWN.
       this.storeType = Type.fromCode(serviceStore.getMobileStoreType());
       this.vanityName = serviceStore.getVanityName();
    }

    /**
     * Takes every value as given, keeping lists by reference and applying no fallbacks;
     * StoreBuilder.build calls this constructor.
     */
    Store(Address address, String brand, String bannerKey, boolean communityRewardsEnabled, List<Department> departments,
            String facilityName, List<Hours> hours, Location location, String divisionNumber, boolean open24Hours,
            String openStatus, String openText, String phoneNumber, double searchOriginDistance, String storeNumber, Type storeType, String vanityName) {
        this.address = address;
        this.brand = brand;
        this.bannerKey = bannerKey;
        this.communityRewardsEnabled = communityRewardsEnabled;
        this.departments = departments;
        this.facilityName = facilityName;
        this.hours = hours;
        this.location = location;
        this.divisionNumber = divisionNumber;
        this.open24Hours = open24Hours;
        this.openStatus = openStatus;
        this.openText = openText;
        this.phoneNumber = phoneNumber;
        this.searchOriginDistance = searchOriginDistance;
        this.storeNumber = storeNumber;
        this.storeType = storeType;
        this.vanityName = vanityName;
    }

    /**
     * Follows the same rule as Department: entries are mapped in order, and null or empty input
     * yields the immutable Collections.emptyList().
     */
    private List<Hours> mapHours(List<StoreContract.HoursContract> hours) {
        List<Hours> mappedHours;
        if (hours != null && !hours.isEmpty()) {
            mappedHours = new ArrayList<>(hours.size());
            for (StoreContract.HoursContract hoursContract : hours) {
                mappedHours.add(new Hours(hoursContract));
            }
        } else {
            mappedHours = Collections.emptyList();
        }

        return mappedHours;
    }

    /**
     * Each contract department goes through Department's mapping constructor; null or empty input
     * yields an immutable empty list.
     */
    private List<Department> mapDepartments(List<StoreContract.DepartmentContract> departments) {
        List<Department> mappedDepartments;
        if (departments != null && !departments.isEmpty()) {
            mappedDepartments = new ArrayList<>(departments.size());
            for (StoreContract.DepartmentContract department : departments) {
                mappedDepartments.add(new Department(department));
            }
        } else {
            mappedDepartments = Collections.emptyList();
        }

        return mappedDepartments;
    }

    public Address getAddress() { return this.address; }
    public String getBrand() { return this.brand; }
    public String getBannerKey() { return this.bannerKey; }
    /**
     * Returns a read-only view over the backing list, so writes through it throw
     * UnsupportedOperationException, while getHours below hands out the list itself.
     */
    public List<Department> getDepartments() {
        return Collections.unmodifiableList(this.departments);
    }

    /**
     * Scans departments in order and returns the first whose name equals the argument ignoring
     * case, or null when none does; for example, "PHARMACY" finds a department named "pharmacy".
     * The name must be non-null, since equalsIgnoreCase is called on it, and departments whose
     * name is null never match.
     */
    public Department getDepartment(String name) {
        for (Department department : departments) {
            if (name.equalsIgnoreCase(department.getName())) {
                return department;
            }
        }
        return null;
    }

    public List<Hours> getHours() {
        return hours;
    }
    public Location getLocation() { return this.location; }
    public String getDivisionNumber() { return this.divisionNumber; }
    public boolean isOpen24Hours() { return this.open24Hours; }
    /**
     * Uses the same test as Department.isOpen: true only when the status equals "OPEN" ignoring
     * case; a null status gives false.
     */
    public boolean isOpen() { return STATUS_OPEN.equalsIgnoreCase(this.openStatus); }
    public String getOpenText() { return this.openText; }
    public String getPhoneNumber() { return this.phoneNumber; }
    public double getSearchOriginDistance() { return this.searchOriginDistance; }
    public String getStoreNumber() { return this.storeNumber; }
    public Type getStoreType() { return this.storeType; }
    public String getVanityName() { return this.vanityName; }
    public boolean isCommunityRewardsEnabled() { return communityRewardsEnabled; }
    public String getFacilityName() { return facilityName; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field's position here must match the Parcel constructor below; a new field has to
        // be added at the same place in both.
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.brand);
        dest.writeString(this.bannerKey);
        dest.writeByte(this.communityRewardsEnabled ? (byte) 1 : (byte) 0);
        dest.writeList(this.departments);
        dest.writeString(this.facilityName);
        dest.writeList(this.hours);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.divisionNumber);
        dest.writeByte(this.open24Hours ? (byte) 1 : (byte) 0);
        dest.writeString(this.openStatus);
        dest.writeString(this.openText);
        dest.writeString(this.phoneNumber);
        dest.writeDouble(this.searchOriginDistance);
        dest.writeString(this.storeNumber);
        // Writes the ordinal, not the code, with -1 for a null type; for example, UNKNOWN is
        // written as 5 although its code is -1. Reordering the Type constants changes what
        // previously written ordinals mean.
        dest.writeInt(this.storeType == null ? -1 : this.storeType.ordinal());
        dest.writeString(this.vanityName);
    }

    protected Store(Parcel in) {
        this.address = in.readParcelable(Address.class.getClassLoader());
        this.brand = in.readString();
        this.bannerKey = in.readString();
        this.communityRewardsEnabled = in.readByte() != 0;
        // Departments and hours are read into fresh mutable ArrayLists, whatever list type was
        // written.
        this.departments = new ArrayList<>();
        in.readList(this.departments, Department.class.getClassLoader());
        this.facilityName = in.readString();
        this.hours = new ArrayList<>();
        in.readList(this.hours, Hours.class.getClassLoader());
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.divisionNumber = in.readString();
        this.open24Hours = in.readByte() != 0;
        this.openStatus = in.readString();
        this.openText = in.readString();
        this.phoneNumber = in.readString();
        this.searchOriginDistance = in.readDouble();
        this.storeNumber = in.readString();
        int storeTypeOrdinal = in.readInt();
        // Reverses the ordinal encoding: -1 restores null, and any other value indexes
        // Type.values().
        this.storeType = storeTypeOrdinal == -1 ? null : Type.values()[storeTypeOrdinal];
        this.vanityName = in.readString();
    }

    public static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel source) {
            return new Store(source);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    /**
     * Each constant carries the numeric code that fromCode matches against the contract's mobile
     * store type; this code is separate from the ordinal used in Parcels.
     */
    @Keep
    public enum Type {
        BANNER_STORE(0),
        C_STORE(1),
        SHELL(2),
        AFFILIATE(3),
        BP(4),
        UNKNOWN(-1);

        private final int code;

        Type(int code) {
            this.code = code;
        }

        /**
         * Searches the constants one by one; any code without a match, as well as -1 itself,
         * returns UNKNOWN.
         */
        public static Type fromCode(int code) {
            for (Type v : values()) {
                if (v.code == code) {
                    return v;
                }
            }
            return UNKNOWN;
        }
    }
}
