/*
 * JSON model for a department whose nested subCategories list, read from the commodities key,
 * holds further Department objects, forming a tree. It implements Parcelable through
 * FilterViewModelContract, writing and reading name, id, count and subCategories in the same
 * order.
 */
package com.taltelin.mobile.productsearch.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Used to parse the JSON response body of departments
 */
public class Department implements FilterViewModelContract {
  @Expose public String name;
  @Expose public String id;
  @Expose public int count;

  @Expose
  @SerializedName("commodities")
  public List<Department> subCategories;

  /**
   * These are UI state only: neither flag is written to the parcel, so both come back false after
   * a parcel round trip.
   */
  public boolean checkedStatus = false;
  public boolean isExpanded = false;

  protected Department(Parcel in) {
    name = in.readString();
    id = in.readString();
    count = in.readInt();
    // The read order must match writeToParcel; the nested list is rebuilt recursively through
    // CREATOR.
    subCategories = in.createTypedArrayList(CREATOR);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(id);
    dest.writeInt(count);
    dest.writeTypedList(subCategories);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Department> CREATOR = new Parcelable.Creator<Department>() {
    @Override
    public Department createFromParcel(Parcel in) {
      return new Department(in);
    }

    @Override
    public Department[] newArray(int size) {
      return new Department[size];
    }
  };
}
