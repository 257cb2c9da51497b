/*
 * Collects Department values through chained setters and hands them to the package-private
 * Department constructor in build(). Unset fields keep Java defaults: null references and false
 * for offSite.
 */
package com.taltelin.mobile.store.data;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class DepartmentBuilder {

    private Address address;
    private String code;
    private String displayText;
    private String name;
    private List<Hours> hours;
    private boolean offSite;
    private String openStatus;
    private String openText;
    private String phoneNumber;

    public DepartmentBuilder setAddress(Address address) {
        this.address = address;
        return this;
    }

    public DepartmentBuilder setCode(String code) {
        this.code = code;
        return this;
    }

    public DepartmentBuilder setDisplayText(String displayText) {
        this.displayText = displayText;
        return this;
    }

    public DepartmentBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public DepartmentBuilder setHours(List<Hours> hours) {
        this.hours = hours;
        return this;
    }

    public DepartmentBuilder setOffSite(boolean offSite) {
        this.offSite = offSite;
        return this;
    }

    public DepartmentBuilder setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
        return this;
    }

    public DepartmentBuilder setOpenText(String openText) {
        this.openText = openText;
        return this;
    }

    public DepartmentBuilder setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * Passes the current values unchanged, so none of the contract-path normalizing applies: there
     * is no friendly-name fallback, and a null hours list stays null. The hours list is shared
     * with the caller, not copied, and the builder can be reused for further builds.
     */
    public Department build() {
        return new Department(address, code, displayText, name, hours, offSite, openStatus, openText, phoneNumber);
    }
}
