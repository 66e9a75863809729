/*
 * Holds a notification record that Jackson fills from JSON, ignoring unknown keys, and that moves
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * handle eight fields in one fixed order: key, subject, type, entity, content, contentXml, time,
 * object. Changing a field means updating both. type and entity are stored as plain strings, and
 * the shown code does not convert them to or from the Type and EntityType enums.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Notification implements Parcelable {
  
  public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
    @Override
    public Notification createFromParcel(Parcel in) {
      return new Notification(in);
    }

    @Override
    public Notification[] newArray(int size) {
      return new Notification[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(notificationKey);
    // Nested Parcelables are written with flags 0 rather than the caller's flags. A null subject
    // or object is written as a null marker.
    dest.writeParcelable(subject, 0);
    dest.writeString(type);
    dest.writeString(entity);
    dest.writeString(content);
    dest.writeString(contentXml);
    dest.writeLong(time);
    dest.writeParcelable(object, 0);
  }

  private Notification(Parcel in) {
    notificationKey = in.readString();
    // Each class loader must belong to the type written at that position, or the nested object
    // cannot be recreated.
    subject = in.readParcelable(AccountIcon.class.getClassLoader());
    type = in.readString();
    entity = in.readString();
    content = in.readString();
    contentXml = in.readString();
    // time is a primitive long, so it cannot be null, and it stays 0 when the JSON omits it.
    time = in.readLong();
    object = in.readParcelable(NotificationItemObject.class.getClassLoader());
  }

  @JsonProperty("notificationKey")
  public String notificationKey;

  @JsonProperty("subject")
  public AccountIcon subject;

  @JsonProperty("type")
  public String type;

  @JsonProperty("entity")
  public String entity;

  @JsonProperty("content")
  public String content;

  @JsonProperty("contentXml")
  public String contentXml;

  @JsonProperty("time")
  public long time;

  @JsonProperty("object")
  public NotificationItemObject object;

  /**
   * Jackson needs this public no-argument constructor to create an instance before setting fields,
   * since the Parcel constructor is private.
   */
  public Notification() {}

  @Override
  public String toString() {
    // Only notificationKey and type are wrapped in quotes, so a null entity or content prints as
    // the bare word null.
    return "Notification{" +
           "notificationKey='" + notificationKey + '\'' +
           ", subject=" + subject +
           ", type='" + type + '\'' +
           ", entity=" + entity +
           ", content=" + content +
           ", contentXml=" + contentXml +
           ", time=" + time +
           ", object=" + object +
           '}';
  }

  public enum Type {
    LOVE,
    FAVORITE,
    COMMENT,
    MENTION,
    FOLLOW,
    INVITE,
    JOIN,
    FOLLOW_FB,
    CONNECT_FB,
    EXPIRING,
    RENDER,
    COMMENTLIKE,
    SEEDEXPIRED,
    SFAMINVITE,
    SFAMREQUEST

  }

  public enum EntityType {
    PERFORMANCE,
    ACCOUNT,
    COMMENT,
    SMULEFAMILY
  }
}
