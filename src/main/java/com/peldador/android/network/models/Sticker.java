/*
 * Sticker model with an id and one resource, read from JSON and passed between components as a
 * Parcelable.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Sticker implements Parcelable {
    @JsonProperty("id")
    public long id;

    @JsonProperty("resource")
    public ResourceV2 resource;

    public Sticker(){
        // For the JSON serializer
    }

    public Sticker(Parcel in) {
        id = in.readLong();
        // Reads the resource with its class loader after the id, matching the order writeToParcel
        // uses.
        resource = in.readParcelable(ResourceV2.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // The caller's flags are passed through to the nested resource.
        dest.writeParcelable(resource, flags);
    }

    public static final Creator<Sticker> CREATOR =  new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };
}
