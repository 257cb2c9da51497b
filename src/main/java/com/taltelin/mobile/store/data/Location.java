/*
 * Holds a latitude and longitude in degrees as two immutable doubles and carries them between
 * Android components as a Parcelable. fromLatLong turns the service's text coordinates into a
 * Location. writeToParcel and the Parcel constructor move latitude, then longitude, in that order.
 */
package com.taltelin.mobile.store.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * A point in degrees.
 */
@Keep
public class Location implements Parcelable {
    private final double latitude;
    private final double longitude;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Parses the service's text coordinates. Text that is not a number throws
     * NumberFormatException, and so does missing text.
     */
    public static Location fromLatLong(String latitude, String longitude) {
        // Without this check, Double.parseDouble would throw NullPointerException on null. Here a
        // missing value gives the same exception type as malformed text, so one catch covers both
        // cases.
        if (latitude == null || longitude == null) {
            throw new NumberFormatException("Missing coordinate");
        }
        // No range check is made, so "91" becomes a latitude of 91.0. Double.parseDouble also
        // ignores surrounding whitespace.
        return new Location(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    public double getLatitude() { return this.latitude; }
    public double getLongitude() { return this.longitude; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude is written first and read first in the Parcel constructor. Reordering only one
        // side would swap the coordinates.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    protected Location(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
