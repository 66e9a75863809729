/*
 * Describes a soundfont and its resource list. It is filled from JSON, tagged for localization by
 * soundfontId, and passed between components as a Parcelable. Parcel writing and reading follow
 * one fixed field order.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.managers.l10n.LocalizationObject;
import com.peldador.android.network.managers.l10n.LocalizationObjectId;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Soundfont model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@LocalizationObject("soundfont")
public class SoundfontV2 implements Parcelable {

	@JsonProperty("soundfontId")
	@LocalizationObjectId
	public String soundfontId;

	@JsonProperty("ts")
	public long ts;

	@JsonProperty("name")
	public String name;

	@JsonProperty("info")
	public String info;

	@JsonProperty("enabled")
	public boolean enabled;

	@JsonProperty("resources")
	public List<ResourceV2> resources = new ArrayList<>();

	public SoundfontV2() {
		// for JSON
	}

	public SoundfontV2(Parcel source) {
		soundfontId = source.readString();
		ts = source.readLong();
		name = source.readString();
		info = source.readString();
		// Booleans travel as one byte, and only the value 1 reads back as true.
		enabled = source.readByte() == 1;
		// Fills the list created by the field initializer, which has already run before this line.
		source.readTypedList(resources, ResourceV2.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Null strings are written as empty, so a null name or info comes back as "" after a round
		// trip.
		dest.writeString(soundfontId != null ? soundfontId : "");
		dest.writeLong(ts);
		dest.writeString(name != null ? name : "");
		dest.writeString(info != null ? info : "");
		dest.writeByte((byte) (enabled ? 1 : 0));
		dest.writeTypedList(resources);
	}

	public static final Creator<SoundfontV2> CREATOR = new Creator<SoundfontV2>() {
		@Override
		public SoundfontV2 createFromParcel(Parcel source) {
			return
					new SoundfontV2(source);
		}

		@Override
		public SoundfontV2[] newArray(int size) {
			return new SoundfontV2[size];
		}
	};

	public static class SoundfontComparatorByDisplayName implements Comparator
	{
		public int compare(Object o1, Object o2)
		{
			// Strips punctuation and lowercases both names, so "Hip-Hop" and "hiphop" compare
			// equal; name must be non-null for both objects.
			String display1 = ((SoundfontV2)o1).name.replaceAll("\\p{Punct}", "").toLowerCase();
			String display2 = ((SoundfontV2)o2).name.replaceAll("\\p{Punct}", "").toLowerCase();
			int res = 0;
			// sort by name
			res = display1.compareTo(display2);

			return res;
		}
	}
}
