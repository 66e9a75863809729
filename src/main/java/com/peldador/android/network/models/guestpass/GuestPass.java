/*
 * Jackson-mapped model of a guest pass, reading name, benefits, status, design and features from
 * JSON and ignoring any other keys. As a Parcelable it writes only name, benefits and status, in
 * that order, and the protected constructor reads them back in the same order. Status stays a raw
 * string and becomes a Status constant only when getStatus is called. The class is abstract, so it
 * is only ever created through a subclass.
 */
package com.peldador.android.network.models.guestpass;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("unchecked")
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class GuestPass implements Parcelable {

    public enum Feature {
        VIP,
        SOLO,
        CUSTOM_PROFILE,
        LIVE_JAM
    }

    public enum Status {
        PREVIEW,
        AVAILABLE,
        ACTIVE,
        EXPIRED
    }

    public enum Layout {
        PELDADOR("peldador"),
        USER("user");

        private String value;

        Layout(String value) {
            this.value = value;
        }
    }

    public enum BenefitIcon {
        CHECK("icon_check"),
        SOLO("icon_solo"),
        SONGS("icon_songs"),
        FILTERS("icon_filters");

        private String value;

        BenefitIcon(String value) {
            this.value = value;
        }
    }

    public static class DesignProperties {
    }

    public static class Benefit {
    }

    @JsonProperty("name")
    private String name;
    @JsonProperty("benefits")
    private List<String> benefits;
    @JsonProperty("status")
    private String status;
    @JsonProperty("design")
    private HashMap<String, Object> design;
    @JsonProperty("features")
    private List<Feature> features;

    public GuestPass() {
    }

    /**
     * Reads must follow the order used by writeToParcel (name, benefits list, status), or the
     * values land in the wrong fields.
     */
    protected GuestPass(Parcel in) {
        name = in.readString();
        benefits = in.createStringArrayList();
        status = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(benefits);
        dest.writeString(status);
    }

    public final List<Feature> getFeatures() {
        return features;
    }

    /**
     * A null status gives null, and "active" becomes ACTIVE. A string that matches no constant
     * makes valueOf throw IllegalArgumentException. Locale.ROOT keeps the upper-casing independent
     * of the device language.
     */
    public final Status getStatus() {
        return status == null ? null : Status.valueOf(status.toUpperCase(Locale.ROOT));
    }
}
