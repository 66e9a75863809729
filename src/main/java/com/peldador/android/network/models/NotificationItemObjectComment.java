/*
 * Holds the two keys of a comment notification. Jackson fills them from JSON properties of the
 * same names and ignores any other properties. Android components pass it as a Parcelable:
 * writeToParcel writes both strings and the private Parcel constructor reads them back.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationItemObjectComment implements Parcelable {
  @JsonProperty("performanceKey")
  public String performanceKey;

  @JsonProperty("commentPostKey")
  public String commentPostKey;

  public NotificationItemObjectComment() {
  }

  /**
   * Reads performanceKey then commentPostKey, the order writeToParcel writes them; if the two
   * orders differ, the values come back swapped.
   */
  private NotificationItemObjectComment(Parcel parcel) {
    this.performanceKey = parcel.readString();
    this.commentPostKey = parcel.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(performanceKey);
    dest.writeString(commentPostKey);
  }

  @Override
  public String toString() {
    return "NotificationItemObjectComment{" +
        "performanceKey=" + performanceKey +
        "commentPostKey=" + commentPostKey +
        "}";
  }

  /**
   * Android looks up this static field by name to rebuild instances, and createFromParcel hands
   * the Parcel to the private constructor above.
   */
  public static final Parcelable.Creator<NotificationItemObjectComment> CREATOR =
      new Parcelable.Creator<NotificationItemObjectComment>() {
        public NotificationItemObjectComment createFromParcel(Parcel parcel) {
          return new NotificationItemObjectComment(parcel);
        }

        public NotificationItemObjectComment[] newArray(int size) {
          return new NotificationItemObjectComment[size];
        }
      };
}
