/*
 * Holds an animation description that Jackson fills from JSON: playback settings plus a list of
 * resource entries, each pointing to a resource record with a URL, size and content type. The
 * whole tree can also be passed between Android components as a Parcelable. Each class reads its
 * fields back in its protected Parcel constructor, in the same order its writeToParcel writes
 * them, and its CREATOR hands that constructor to Android's unparceling. Nested objects are
 * written with writeList and writeParcelable, so writing an AnimationModel also writes each
 * AnimationResourceModel and its ResourceSchema.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Mimics the API animation schema.
 */
public class AnimationModel
        implements Parcelable {

    @JsonProperty
    public int id;

    @JsonProperty
    public String type;

    @JsonProperty
    public float speed;

    @JsonProperty
    public int repeatCount;

    @JsonProperty
    public boolean autoReverse;

    @JsonProperty
    public boolean autoPlay;

    @JsonProperty
    public int minAutoPlayDelay;

    @JsonProperty
    public int maxAutoPlayDelay;

    /**
     * Stays false when the JSON has no isStatic key, because Jackson only sets keys that are
     * present.
     */
    @JsonProperty
    public boolean isStatic = false;

    /**
     * Starts as an empty list, so a payload without a resources key gives an empty list, not null.
     */
    @JsonProperty
    public List<AnimationResourceModel> resources = new ArrayList<>();

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the annotated
     * fields.
     */
    public AnimationModel() {
    }

    /**
     * A Parcel carries no field names, so these reads must follow the exact order of
     * writeToParcel; moving one read or write shifts every value after it.
     */
    protected AnimationModel(Parcel in) {
        id = in.readInt();
        type = in.readString();
        speed = in.readFloat();
        repeatCount = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        autoReverse = in.readByte() != 0;
        autoPlay = in.readByte() != 0;
        minAutoPlayDelay = in.readInt();
        maxAutoPlayDelay = in.readInt();
        isStatic = in.readByte() != 0;
        // readList adds items into the list it is given, so a fresh list is created first. The
        // class loader lets the parcel find AnimationResourceModel's CREATOR.
        resources = new ArrayList<>();
        in.readList(resources, AnimationResourceModel.class.getClassLoader());
    }

    public static final Creator<AnimationModel> CREATOR = new Creator<AnimationModel>() {
        @Override
        public AnimationModel createFromParcel(Parcel in) {
            return new AnimationModel(in);
        }

        @Override
        public AnimationModel[] newArray(int size) {
            return new AnimationModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of these fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeFloat(speed);
        dest.writeInt(repeatCount);
        dest.writeByte((byte) (autoReverse ? 1 : 0));
        dest.writeByte((byte) (autoPlay ? 1 : 0));
        dest.writeInt(minAutoPlayDelay);
        dest.writeInt(maxAutoPlayDelay);
        dest.writeByte((byte) (isStatic ? 1 : 0));
        // Each element is written with its class name and its own writeToParcel, which the
        // constructor's readList reverses.
        dest.writeList(resources);
    }

    /**
     * Unknown JSON keys are skipped for resource entries, so extra keys in the API response do not
     * fail parsing here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AnimationResourceModel
            implements Parcelable {

        @JsonProperty
        public long id;

        @JsonProperty
        public String type;

        @JsonProperty
        public ResourceSchema resource;

        public AnimationResourceModel() {
        }

        protected AnimationResourceModel(Parcel in) {
            id = in.readLong();
            type = in.readString();
            // readParcelable uses the class name stored by writeParcelable, and returns null if a
            // null resource was written.
            resource = in.readParcelable(ResourceSchema.class.getClassLoader());
        }

        public static final Creator<AnimationResourceModel> CREATOR = new Creator<AnimationResourceModel>() {
            @Override
            public AnimationResourceModel createFromParcel(Parcel in) {
                return new AnimationResourceModel(in);
            }

            @Override
            public AnimationResourceModel[] newArray(int size) {
                return new AnimationResourceModel[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(type);
            dest.writeParcelable(resource, 0);
        }

        public static class ResourceSchema
                implements Parcelable {

            @JsonProperty
            public long id;

            @JsonProperty
            public String url;

            @JsonProperty
            public int size;

            @JsonProperty
            public String contentType;

            public ResourceSchema() {
            }

            /**
             * Reads id, url, size and contentType in the same order that writeToParcel below
             * writes them.
             */
            protected ResourceSchema(Parcel in) {
                id = in.readLong();
                url = in.readString();
                size = in.readInt();
                contentType = in.readString();
            }

            public static final Creator<ResourceSchema> CREATOR = new Creator<ResourceSchema>() {
                @Override
                public ResourceSchema createFromParcel(Parcel in) {
                    return new ResourceSchema(in);
                }

                @Override
                public ResourceSchema[] newArray(int size) {
                    return new ResourceSchema[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(id);
                dest.writeString(url);
                dest.writeInt(size);
                dest.writeString(contentType);
            }
        }

    }
}
