/*
 * Holds one hours entry, a day range and its open-hours text, copied from a
 * StoreContract.HoursContract and carried across Parcels as two strings.
 */
package com.taltelin.mobile.store.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class Hours implements Parcelable {
    private final String dayRange;
    private final String openHours;

    /**
     * Copies both strings as given, null included.
     */
    Hours(StoreContract.HoursContract serviceHours) {
        this.dayRange = serviceHours.getDay();
        this.openHours = serviceHours.getOpenHours();
    }

    private Hours(String dayRange, String openHours) {
        this.dayRange = dayRange;
        this.openHours = openHours;
    }

    public String getDayRange() {
        return this.dayRange;
    }
    public String getOpenHours() {
        return this.openHours;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * dayRange is written before openHours, and the Parcel constructor reads them back in that
     * same order; changing one without the other swaps the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dayRange);
        dest.writeString(this.openHours);
    }

    protected Hours(Parcel in) {
        this.dayRange = in.readString();
        this.openHours = in.readString();
    }

    public static final Parcelable.Creator<Hours> CREATOR = new Parcelable.Creator<Hours>() {
        @Override
        public Hours createFromParcel(Parcel source) {
            return new Hours(source);
        }

        @Override
        public Hours[] newArray(int size) {
            return new Hours[size];
        }
    };
}
