/*
 * Carries seven string fields that Jackson fills from matching JSON keys, ignoring unknown keys,
 * and that move between Android components as a Parcelable. writeToParcel writes the strings in a
 * fixed order, and the Parcel constructor reads them back in that same order, so adding or
 * reordering a field means changing both.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Ice implements Parcelable {

  public Ice() {
  }

  public Ice(Parcel in) {

    // The read order must match the write order in writeToParcel exactly, because a Parcel stores
    // values by position and not by name.
    url = in.readString();
    credentialType = in.readString();
    username = in.readString();
    credential = in.readString();
    kid = in.readString();
    macKey = in.readString();
    accessToken = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each null field is written as an empty string, so after a round trip through a Parcel it
    // reads back as "" rather than null.
    dest.writeString((url == null ? "" : url));
    dest.writeString((credentialType == null ? "" : credentialType));
    dest.writeString((username == null ? "" : username));
    dest.writeString((credential == null ? "" : credential));
    dest.writeString((kid == null ? "" : kid));
    dest.writeString((macKey == null ? "" : macKey));
    dest.writeString((accessToken == null ? "" : accessToken));
  }

  @JsonProperty("url")
  public String url;
  @JsonProperty("credentialType")
  public String credentialType;
  @JsonProperty("username")
  public String username;
  @JsonProperty("credential")
  public String credential;
  @JsonProperty("kid")
  public String kid;
  @JsonProperty("macKey")
  public String macKey;
  @JsonProperty("accessToken")
  public String accessToken;

  public enum CredentialType {
    PASSWORD,
    OAUTH;

  }

  /**
   * Android uses this to rebuild instances from a Parcel; newArray returns an array of the
   * requested size with every entry null.
   */
  public static final Parcelable.Creator<Ice> CREATOR = new Parcelable.Creator<Ice>() {
    @Override
    public Ice createFromParcel(Parcel in) {
      return new Ice(in);
    }

    @Override
    public Ice[] newArray(int size) {
      return new Ice[size];
    }
  };

}
