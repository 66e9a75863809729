/*
 * Holds the parsed invite reply, with Jackson filling data from the JSON "data" object and
 * ignoring unknown keys. The nested class carries a list of PerformanceV2 icons and implements
 * Parcelable so it can be passed between Android components.
 */
package com.peldador.android.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.models.PerformanceV2;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetInviteResponse {

    public static class GetInviteResponseData implements Parcelable{

        /**
         * Starts as an empty list, so a reply without this key yields an empty list rather than
         * null.
         */
        @JsonProperty("performanceIcons")
        public List<PerformanceV2> performanceIcons = new ArrayList<PerformanceV2>();

        public GetInviteResponseData() {
        }


        public GetInviteResponseData(Parcel in) {
            // Must read in the order writeToParcel writes. The list elements are rebuilt with
            // PerformanceV2's class loader.
            performanceIcons = in.readArrayList(PerformanceV2.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(performanceIcons);

        }

        /**
         * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
         */
        public static final Parcelable.Creator<GetInviteResponseData> CREATOR = new Parcelable.Creator<GetInviteResponseData>() {
            @Override
            public GetInviteResponseData createFromParcel(Parcel source) {
                return new GetInviteResponseData(source);
            }


            @Override
            public GetInviteResponseData[] newArray(int size) {
                return new GetInviteResponseData[size];
            }
        };
    }

    @JsonProperty("data")
    public GetInviteResponseData data;

    public GetInviteResponse(){}
}
