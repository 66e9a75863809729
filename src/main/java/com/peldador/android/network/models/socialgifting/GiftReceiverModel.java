/*
 * Response model listing possible gift receivers. Each entry pairs an account icon with a giftable
 * flag. fromResponse maps the network response into this class through the inherited create
 * method. Entries are Parcelable: writeToParcel writes the icon and then the flag as a byte, the
 * protected constructor reads them back in that order, and CREATOR is what Android calls to
 * rebuild single entries or arrays.
 */
package com.peldador.android.network.models.socialgifting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.core.NetworkResponse;
import com.peldador.android.network.core.ParsedResponse;
import com.peldador.android.network.models.AccountIcon;

import java.util.ArrayList;

public class GiftReceiverModel extends ParsedResponse {

    @JsonProperty
    public ArrayList<GiftReceiversModel> receivers;

    /**
     * Starts with an empty list, so a response lacking "receivers" still yields a usable, non-null
     * list.
     */
    public GiftReceiverModel() {
        receivers = new ArrayList<>();
    }

    public static GiftReceiverModel fromResponse(NetworkResponse response) {
        return create(response, GiftReceiverModel.class);
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GiftReceiversModel implements Parcelable{

        public GiftReceiversModel() {
        }

        @JsonProperty
        public AccountIcon accountIcon;

        @JsonProperty
        public boolean giftable;

        protected GiftReceiversModel(Parcel in) {
            // The AccountIcon class loader lets the parcel find that type's Creator when it
            // rebuilds the icon.
            accountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
            // Any non-zero byte reads as true. This matches the 1/0 written by writeToParcel.
            giftable = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(accountIcon, 0);
            dest.writeByte((byte) (giftable ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this to rebuild entries from a parcel and to allocate typed arrays of them.
         */
        public static final Creator<GiftReceiversModel> CREATOR = new Creator<GiftReceiversModel>() {
            @Override
            public GiftReceiversModel createFromParcel(Parcel in) {
                return new GiftReceiversModel(in);
            }

            @Override
            public GiftReceiversModel[] newArray(int size) {
                return new GiftReceiversModel[size];
            }
        };
    }


}
