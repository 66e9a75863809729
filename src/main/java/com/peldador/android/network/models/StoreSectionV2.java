/*
 * Models a store section that Jackson builds from backend JSON and that Android can pass between
 * components as a Parcelable. JSON supplies the ID, timestamp, name, image and listing IDs. The
 * listings list and order are skipped by JSON and carried only through the Parcel. The nested
 * comparator sorts sections by order.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.managers.l10n.LocalizationObject;
import com.peldador.android.network.managers.l10n.LocalizationObjectId;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A section likely shown in store
 */
@LocalizationObject("section")
@JsonIgnoreProperties(ignoreUnknown=true)
public class StoreSectionV2 implements Parcelable
{
  public static final String MY_SONGS_SECTION_ID = "my_songs";
  public static final String SUGGESTED_SONGS_SECTION_ID = "suggested_songs";

  @JsonProperty("sectionId")
  @LocalizationObjectId
  public String sectionId;

  @JsonProperty("ts")
  public long ts;

  @JsonProperty("displayName")
  public String displayName;

  @JsonProperty("imageUrl")
  public String imageUrl;

  @JsonProperty("listingIds")
  public List<String> listingIds = new ArrayList<String>();

  @JsonIgnore
  public List<ListingV2> listings = new ArrayList<>();

  // This is not a backend-returned field - this is a client-enumerated one
  @JsonIgnore
  public int order;

  public StoreSectionV2()
  {
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    // Null strings are written as empty strings, so a section read back holds "" where it had
    // null.
    dest.writeString(sectionId != null ? sectionId : "");
    dest.writeLong(ts);
    dest.writeString(displayName != null ? displayName : "");
    dest.writeString(imageUrl != null ? imageUrl : "");
    dest.writeStringList(listingIds);
    dest.writeTypedList(listings);
    dest.writeInt(order);
  }

  public static final Creator<StoreSectionV2> CREATOR = new Creator<StoreSectionV2>()
  {
    @Override
    public StoreSectionV2 createFromParcel(Parcel in)
    {
      return new StoreSectionV2(in);
    }

    @Override
    public StoreSectionV2[] newArray(int size)
    {
      return new StoreSectionV2[size];
    }
  };

  /**
   * Reads fields in exactly the order writeToParcel writes them, so any new field must be added at
   * the same position in both methods.
   */
  public StoreSectionV2(Parcel in)
  {
    sectionId = in.readString();
    ts = in.readLong();
    displayName = in.readString();
    imageUrl = in.readString();
    // Fills the list made by the field initializer, which runs before this constructor body, so
    // the target list is never null here.
    in.readStringList(listingIds);
    in.readTypedList(listings, ListingV2.CREATOR);
    order = in.readInt();
  }

  @SuppressWarnings("serial")
  public static class StoreSectionComparatorByOrder implements Comparator<StoreSectionV2>
  {
    @Override
    public int compare(StoreSectionV2 l0, StoreSectionV2 l1)
    {
      // With equal order, my_songs sorts first: for two sections with order 2, my_songs against
      // suggested_songs gives -1; otherwise ties return 0.
      if (l0.order == l1.order)
      {
        // For two sections with the same order field (suggested songs and my songs for example) enforce the order
        // of my songs to be first
        if (l0.sectionId.equals(MY_SONGS_SECTION_ID))
        {
          return MY_SONGS_SECTION_ID.equals(l1.sectionId) ? 0 : -1;
        } else
        {
          return MY_SONGS_SECTION_ID.equals(l1.sectionId) ? 1 : 0;
        }
      }
      // Sorts by ascending order, so order 1 against order 3 gives -2.
      return l0.order - l1.order;
    }
  }
}
