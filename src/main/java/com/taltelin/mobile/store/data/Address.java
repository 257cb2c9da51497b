/*
 * Holds a postal address as four immutable strings, built from the service's address contract and
 * carried between Android components as a Parcelable. The contract constructor copies the fields
 * in, writeToParcel and the Parcel constructor move the same four fields in the same order, and
 * CREATOR lets the platform rebuild an instance or an array from a parcel.
 */
package com.taltelin.mobile.store.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * A store's or a department's postal address.
 */
@Keep
public class Address implements Parcelable {
    private final String streetAddress;
    private final String city;
    private final String state;
    private final String postalCode;

    /**
     * The street comes from the contract's first address line and the postal code from its zip
     * code.
     */
    Address(StoreContract.AddressContract serviceAddress) {
        this.streetAddress = serviceAddress.getAddressLineOne();
        this.city = serviceAddress.getCity();
        this.state = serviceAddress.getState();
        this.postalCode = serviceAddress.getZipCode();
    }

    public String getStreetAddress() { return this.streetAddress; }
    public String getCity() { return this.city; }
    public String getState() { return this.state; }
    public String getPostalCode() { return this.postalCode; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor. All four values are
        // strings, so swapping two writes would silently swap those fields on the receiving side.
        dest.writeString(this.streetAddress);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.postalCode);
    }

    protected Address(Parcel in) {
        this.streetAddress = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postalCode = in.readString();
    }

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
