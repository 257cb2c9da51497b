/*
 * Models one store department, built either from a StoreContract.DepartmentContract or directly
 * from values via DepartmentBuilder, and carries it across Android Parcels. The contract-mapping
 * constructor normalizes its input: it skips a missing address, falls back to the friendly name
 * when the display text is null or empty, and turns null or empty hours into an empty list.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.taltelin.mobile.store.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public class Department implements Parcelable {

    public static final String PHARMACY = "pharmacy";
    public static final String LIQUOR = "liquor";
    public static final String TICKETS = "event tickets";

    private static final String STATUS_OPEN = "OPEN";

    /**
     * Not final because the mapping constructor assigns it only when the contract has an address;
     * otherwise it stays null.
     */
    private Address address;
    private final String code;
    private final String displayText;
    private final String name;
    private final List<Hours> hours;
    private final boolean offSite;
    private final String openStatus;
    private final String openText;
    private final String phoneNumber;

    Department(StoreContract.DepartmentContract serviceStore) {
        if (serviceStore.getAddress() != null) {
            address = new Address(serviceStore.getAddress());
        }
        code = serviceStore.getCode();

        // For example, a display text of "" gives displayText the friendly name, while a non-empty
        // display text is kept as is.
        String serviceDisplayText = serviceStore.getDisplayText();
        displayText = (serviceDisplayText != null && !serviceDisplayText.isEmpty()) ?
                serviceDisplayText : serviceStore.getFriendlyName();

        name = serviceStore.getName();
        hours = mapHoursContract(serviceStore.getHours());
        offSite = serviceStore.isOffSite();
        openStatus = serviceStore.getOpenStatus();
        openText = serviceStore.getOpenText();
        phoneNumber = serviceStore.getPhoneNumber();
    }

    /**
     * Stores every argument unchanged, including a null hours list; DepartmentBuilder.build calls
     * this constructor.
     */
    Department(Address address, String code, String displayText, String name, List<Hours> hours, boolean isOffSite,
            String openStatus, String openText, String phoneNumber) {
        this.address = address;
        this.code = code;
        this.displayText = displayText;
        this.name = name;
        this.hours = hours;
        this.offSite = isOffSite;
        this.openStatus = openStatus;
        this.openText = openText;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Maps each contract entry to an Hours in order; null or empty input yields
     * Collections.emptyList(), which is immutable, so callers must not add to the result.
     */
    private List<Hours> mapHoursContract(List<StoreContract.HoursContract> hours) {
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

    public Address getAddress() { return this.address; }
    public String getCode() { return this.code; }
    public String getDisplayText() { return this.displayText; }
    public String getName() { return this.name; }
    /**
     * Returns the backing list itself, not a copy.
     */
    public List<Hours> getHours() {
        return hours;
    }
    public boolean isOffSite() { return this.offSite; }
    /**
     * Case-insensitive, so "open" or "Open" count as open; a null status gives false.
     */
    public boolean isOpen() { return STATUS_OPEN.equalsIgnoreCase(this.openStatus); }
    public String getOpenText() { return this.openText; }
    public String getPhoneNumber() { return this.phoneNumber; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.code);
        dest.writeString(this.displayText);
        dest.writeString(this.name);
        dest.writeList(this.hours);
        // Booleans are written as one byte, 1 or 0, and read back with any nonzero byte meaning
        // true.
        dest.writeByte(this.offSite ? (byte) 1 : (byte) 0);
        dest.writeString(this.openStatus);
        dest.writeString(this.openText);
        dest.writeString(this.phoneNumber);
    }

    protected Department(Parcel in) {
        this.address = in.readParcelable(Address.class.getClassLoader());
        this.code = in.readString();
        this.displayText = in.readString();
        this.name = in.readString();
        // After unparceling, hours is always a fresh mutable ArrayList, even if the written list
        // was an immutable empty one.
        this.hours = new ArrayList<>();
        in.readList(this.hours, Hours.class.getClassLoader());
        this.offSite = in.readByte() != 0;
        this.openStatus = in.readString();
        this.openText = in.readString();
        this.phoneNumber = in.readString();
    }

    public static final Parcelable.Creator<Department> CREATOR = new Parcelable.Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel source) {
            return new Department(source);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };
}
