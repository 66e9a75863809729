/*
 * Pairs an account icon with a campfire for a followed user. Jackson fills both from JSON and
 * ignores unknown keys, and the object crosses Android components as a Parcelable that writes and
 * reads its two nested objects in the same order.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SNPFolloweeCampfire implements Parcelable {
  @JsonProperty("accountIcon")
  public AccountIcon accountIcon;

  @JsonProperty("campfire")
  public SNPCampfire snpCampfire;

  public static final Creator<SNPFolloweeCampfire> CREATOR = new Creator<SNPFolloweeCampfire>() {
    @Override
    public SNPFolloweeCampfire createFromParcel(Parcel in) {
      return new SNPFolloweeCampfire(in);
    }

    @Override
    public SNPFolloweeCampfire[] newArray(int size) {
      return new SNPFolloweeCampfire[size];
    }
  };

  public SNPFolloweeCampfire() {
  }

  /**
   * Each nested read uses its own class loader so the Parcel can find that type's creator; the
   * read order must match writeToParcel.
   */
  private SNPFolloweeCampfire(Parcel in) {
    accountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
    snpCampfire = in.readParcelable(SNPCampfire.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(accountIcon, 0);
    dest.writeParcelable(snpCampfire, 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
