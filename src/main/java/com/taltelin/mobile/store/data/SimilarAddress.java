/*
 * Wraps a named location taken from a SimilarLocationsContract.SimilarAddressesContract and
 * parcels it. from() is the only public way to build one from the contract; it converts the
 * contract's latitude and longitude into a Location through Location.fromLatLong.
 */
package com.taltelin.mobile.store.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class SimilarAddress implements Parcelable {

    private String name;
    private Location location;

    public static SimilarAddress from(SimilarLocationsContract.SimilarAddressesContract serviceSimilarAddress) {
        return new SimilarAddress(serviceSimilarAddress);
    }

    private SimilarAddress(SimilarLocationsContract.SimilarAddressesContract serviceSimilarAddress) {
        this.name = serviceSimilarAddress.getName();
        this.location = Location.fromLatLong(serviceSimilarAddress.getLatitude(), serviceSimilarAddress.getLongitude());
    }

    public String getName() { return this.name; }
    public Location getLocation() { return this.location; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The location is written with flags 0 rather than the caller's flags, and it must follow
        // the name, because the Parcel constructor reads them in that order.
        dest.writeParcelable(this.location, 0);
    }

    protected SimilarAddress(Parcel in) {
        this.name = in.readString();
        // Uses Location's class loader so the nested Parcelable can be recreated.
        this.location = in.readParcelable(Location.class.getClassLoader());
    }

    public static final Parcelable.Creator<SimilarAddress> CREATOR = new Parcelable.Creator<SimilarAddress>() {
        @Override
        public SimilarAddress createFromParcel(Parcel source) {
            return new SimilarAddress(source);
        }

        @Override
        public SimilarAddress[] newArray(int size) {
            return new SimilarAddress[size];
        }
    };
}
