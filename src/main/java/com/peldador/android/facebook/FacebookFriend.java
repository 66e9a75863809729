/*
 * Represents one Facebook friend for screens that accept any ExternalFriendContainer.
 * fromJsonArray builds friends from objects carrying "name" and "id" and derives each picture URL
 * from the id, leaving accountId, active and accountIcon at their defaults. writeToParcel and the
 * Parcel constructor move all six fields in one fixed order, and ComparatorByName sorts friends by
 * name regardless of case.
 */
package com.peldador.android.facebook;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldador.android.magicui.ExternalFriendContainer;
import com.peldador.android.network.models.AccountIcon;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Model for a facebook friend
 */
public class FacebookFriend implements Parcelable, ExternalFriendContainer {
    private static final String CLASS_NAME = FacebookFriend.class.getName();

    /** Fields */
    public long   accountId;
    public String facebookId;
    public String name;
    public String pictureUrl;
    public boolean active;
    public AccountIcon accountIcon;

    /** Private constructor, used when parsing friends from json */
    private FacebookFriend(final String name, final String facebookId) {
        this.name = name;
        this.facebookId = facebookId;
        // The picture URL is derived from the id when the friend is built, not read from the JSON.
        this.pictureUrl = MagicFacebook.getProfilePictureUrl(facebookId);
    }

    /** Static method for collecting the facebook ids of the given friends */
    public static List<String> toNameList(final List<FacebookFriend> friends) {
        // Ids come out in the input order, with duplicates kept.
        final List<String> list = new ArrayList<String>();
        for (FacebookFriend friend : friends) {
            list.add(friend.facebookId);
        }
        return list;
    }

    /** interface ExternalFriendContainer */
    @Override
    public String       getName()           { return name;              }
    @Override
    public String       getPictureUrl()     { return pictureUrl;        }
    @Override
    public long       getAccountId()      { return accountId;        }
    @Override
    public AccountIcon  getAccountIcon()    { return accountIcon;       }


    /** Generate friend list from json */
    public static List<FacebookFriend> fromJsonArray(JSONArray friends) {
        List<FacebookFriend> friendList = new ArrayList<FacebookFriend>();

        // Each element is parsed on its own, so an element that is not an object or lacks "name"
        // or "id" is skipped and the list can be shorter than the array; an empty array yields an
        // empty list.
        for(int i = 0; i < friends.length(); i++) {
            try {
                final String name = friends.getJSONObject(i).getString("name");
                final String fbId = friends.getJSONObject(i).getString("id");
                friendList.add(new FacebookFriend(name, fbId));
            } catch (JSONException e) {
                // Ignore the friend that we failed to parse
            }
        }

        return friendList;
    }

    //-- Comparators --//
    public static class ComparatorByName implements Comparator<FacebookFriend> {
        public int compare(FacebookFriend object1, FacebookFriend object2) {
            // Lowercasing both names puts "alice" before "Bob", whereas a plain compareTo would
            // put "Bob" first because uppercase letters sort before lowercase.
            return object1.name.toLowerCase().compareTo(object2.name.toLowerCase());
        }
    }

    /**
     * Parcelable
     */
    public static final Creator<FacebookFriend> CREATOR = new Creator<FacebookFriend>() {
        @Override
        public FacebookFriend createFromParcel(Parcel in) {
            return new FacebookFriend(in);
        }

        @Override
        public FacebookFriend[] newArray(int size) {
            return new FacebookFriend[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; null strings are
        // written as "", so they come back as empty strings, not null.
        dest.writeLong   (accountId);
        dest.writeString(facebookId == null ? "" : facebookId);
        dest.writeString(pictureUrl == null ? "" : pictureUrl);
        dest.writeString(name       == null ? "" : name      );
        // The boolean travels as a byte, 1 or 0, and is read back as true only for 1.
        dest.writeByte  ((byte) (active ? 1 : 0));
        dest.writeParcelable(accountIcon, flags);
    }

    public FacebookFriend(Parcel in) {
        this.accountId    = in.readLong();
        this.facebookId   = in.readString();
        this.pictureUrl   = in.readString();
        this.name         = in.readString();
        this.active       = in.readByte() == 1;
        // AccountIcon's class loader lets the parcel find that type's creator when rebuilding the
        // nested icon.
        this.accountIcon = in.readParcelable(AccountIcon.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }
}
