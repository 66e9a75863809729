/*
 * A field-less model: Jackson ignores every property of the JSON object, and the Parcelable
 * methods carry nothing, so a parcel round trip yields a fresh empty instance.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The object a notification is about; its fields are not read by the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationItemObject implements Parcelable {
    public NotificationItemObject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so its parcel takes no bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<NotificationItemObject> CREATOR = new Creator<NotificationItemObject>() {
        @Override
        public NotificationItemObject createFromParcel(Parcel in) {
            // Reads nothing back, matching the empty write.
            return new NotificationItemObject();
        }

        @Override
        public NotificationItemObject[] newArray(int size) {
            return new NotificationItemObject[size];
        }
    };
}
