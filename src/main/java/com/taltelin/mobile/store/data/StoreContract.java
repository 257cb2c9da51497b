/*
 * Holds one store record as the backend sends it. Gson fills the fields by reflection, since the
 * class has no setters or constructor arguments, and callers read them through the getters. The
 * nested HoursContract, AddressContract and DepartmentContract types hold a store's opening hours,
 * postal address and departments. Each department reuses the same address and hours types. The
 * @Expose marks let the fields take part in Gson mapping when the Gson instance is built to honour
 * only exposed fields.
 */
package com.taltelin.mobile.store.data;

import android.support.annotation.Keep;

import com.google.gson.annotations.Expose;

import java.util.List;

@Keep
public class StoreContract {
    /**
     * A key missing from the JSON leaves its field at the Java default: null for strings and
     * lists, false for flags and 0.0 for the doubles.
     */
    @Expose
    private String storeNumber;
    @Expose
    private boolean communityRewardsEnabled;
    @Expose
    private String loyaltyDivisionNumber;
    @Expose
    private String managementDivisionNumber;
    @Expose
    private AddressContract address;
    @Expose
    private String phoneNumber;
    @Expose
    private String legalName;
    @Expose
    private String facilityName;
    @Expose
    private String vanityName;
    @Expose
    private String brand;
    /**
     * This field stays -1 when the JSON has no matching key, because Gson builds the object
     * through the implicit no-arg constructor, which runs this initializer. Callers can therefore
     * tell an absent value from a real 0.
     */
    @Expose
    private int mobileStoreType = -1;
    @Expose
    private String storeType;
    /**
     * The coordinates are kept as text, so callers must parse them themselves and handle null or
     * non-numeric values.
     */
    @Expose
    private String latitude;
    @Expose
    private String longitude;
    /**
     * The getter returns this list object itself, so a caller that changes the list changes this
     * record. The list is null when the response has no hours.
     */
    @Expose
    private List<HoursContract> hours;
    @Expose
    private boolean daylightSavingsTimeFlag;
    @Expose
    private String timeZone;
    @Expose
    private String banner;
    @Expose
    private double searchRelevancyScore;
    @Expose
    private double searchOriginDistance;
    @Expose
    private boolean open24Hours;
    @Expose
    private String openStatus;
    @Expose
    private String openText;
    @Expose
    private String phoneNumberRaw;
    @Expose
    private List<DepartmentContract> departments;

    public AddressContract getAddress() {
        return address;
    }

    public String getBrand() {
        return brand;
    }

    public String getBanner() {
        return banner;
    }

    public boolean isCommunityRewardsEnabled() {
        return communityRewardsEnabled;
    }

    public boolean isDaylightSavingsTimeFlag() {
        return daylightSavingsTimeFlag;
    }

    public List<DepartmentContract> getDepartments() {
        return departments;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public List<HoursContract> getHours() {
        return hours;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLoyaltyDivisionNumber() {
        return loyaltyDivisionNumber;
    }

    public String getManagementDivisionNumber() {
        return managementDivisionNumber;
    }

    public int getMobileStoreType() {
        return mobileStoreType;
    }

    public boolean isOpen24Hours() {
        return open24Hours;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public String getOpenText() {
        return openText;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneNumberRaw() {
        return phoneNumberRaw;
    }

    public double getSearchOriginDistance() {
        return searchOriginDistance;
    }

    public double getSearchRelevancyScore() {
        return searchRelevancyScore;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public String getStoreType() {
        return storeType;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getVanityName() {
        return vanityName;
    }

    /**
     * Holds one entry of a store's or department's hours as two strings, copied unchanged from the
     * response.
     */
    public static class HoursContract {
        @Expose
        private String day;
        @Expose
        private String openHours;

        public String getDay() {
            return day;
        }

        public String getOpenHours() {
            return openHours;
        }
    }

    /**
     * A postal address as the service sends it.
     */
    public static class AddressContract {
        @Expose
        private String addressLineOne;
        @Expose
        private String city;
        @Expose
        private String state;
        @Expose
        private String zipCode;

        public String getAddressLineOne() {
            return addressLineOne;
        }

        public String getCity() {
            return city;
        }

        public String getState() {
            return state;
        }

        public String getZipCode() {
            return zipCode;
        }
    }

    /**
     * Describes one department of a store. It has its own address, phone, hours and open status,
     * reusing the same address and hours types as the store.
     */
    public static class DepartmentContract {

        /**
         * This address is separate from the enclosing store's address and may be null when the
         * response leaves it out.
         */
        @Expose
        private AddressContract address;
        @Expose
        private String code;
        @Expose
        private String displayText;
        @Expose
        private String friendlyName;
        @Expose
        private List<HoursContract> hours;
        @Expose
        private String name;
        @Expose
        private boolean offSite;
        @Expose
        private String openStatus;
        @Expose
        private String openText;
        @Expose
        private String phoneNumber;

        public AddressContract getAddress() {
            return address;
        }

        public String getCode() {
            return code;
        }

        public String getDisplayText() {
            return displayText;
        }

        public String getFriendlyName() {
            return friendlyName;
        }

        public List<HoursContract> getHours() {
            return hours;
        }

        public String getName() {
            return name;
        }

        public boolean isOffSite() {
            return offSite;
        }

        public String getOpenStatus() {
            return openStatus;
        }

        public String getOpenText() {
            return openText;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }

}
