/*
 * Holds a parsed reply carrying one PerformanceV2 and a web URL string, which Jackson fills from
 * JSON while ignoring unknown keys. It also implements Parcelable, so it can be flattened into a
 * Parcel and rebuilt through CREATOR.
 */
package com.peldador.android.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.models.PerformanceV2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetPerformanceJoinResponse extends ParsedResponse implements Parcelable {
    @JsonProperty("performance")
    public PerformanceV2 performance;

    @JsonProperty("webUrl")
    public String webUrl;

    public GetPerformanceJoinResponse(){}

    /**
     * Fields are read in the order writeToParcel writes them, performance first and then webUrl.
     */
    public GetPerformanceJoinResponse(Parcel source) {
        performance = source.readParcelable(PerformanceV2.class.getClassLoader());
        webUrl = source.readString();

    }
    public static final Creator<GetPerformanceJoinResponse> CREATOR = new Creator<GetPerformanceJoinResponse>() {
        @Override
        public GetPerformanceJoinResponse createFromParcel(Parcel source) {
            return new GetPerformanceJoinResponse(source);
        }

        @Override
        public GetPerformanceJoinResponse[] newArray(int size) {
            return new GetPerformanceJoinResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the object's class so readParcelable can rebuild it, and a null
        // performance comes back as null.
        dest.writeParcelable(performance, 0);
        // A null webUrl is written as an empty string, so after a Parcel round trip it returns as
        // "" rather than null.
        dest.writeString(webUrl == null ? "" : webUrl);
    }
}
