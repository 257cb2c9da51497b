package com.taltelin.mobile.store.data;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The known places that match a free-form address. The list is absent when nothing matches.
 */
@Keep
public class SimilarLocationsContract {
    @Expose
    private List<SimilarAddressesContract> similarAddresses;

    public List<SimilarAddressesContract> getSimilarAddresses() {
        return similarAddresses;
    }

    /**
     * One matching place: its name and its coordinates as text.
     */
    public static class SimilarAddressesContract {
        @Expose
        private String name;
        @Expose
        private String latitude;
        @Expose
        private String longitude;

        public String getName() {
            return name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
