/*
 * Pairs a performance key with a PerformanceV2 or a SongbookEntry and passes the result through
 * Parcels. Both constructors end by calling validate. validate expects a non-empty key and exactly
 * one of the two sources, but it only logs an error and never throws, so an invalid object is
 * still built. The Parcel constructor reads performance, songbookEntry and key in the order
 * writeToParcel writes them. equals matches performances by their performanceKey rather than by
 * the whole object.
 */
package com.peldador.android.network.models;

import android.os.Parcel;
import android.os.ParcelFormatException;
import android.os.Parcelable;
import android.text.TextUtils;

import com.peldador.android.logging.Log;
import com.peldador.android.songbook.SongbookEntry;

import java.util.Objects;

/**
 * Note: this only allows parcelability but is not serializable.
 */
public final class MediaPlayingPlayable implements Parcelable {
  static final String TAG = MediaPlayingPlayable.class.getSimpleName();

  /**
   * The performance must be non-null, because reading its performanceKey on a null argument throws
   * NullPointerException before validate runs.
   */
  public MediaPlayingPlayable(final PerformanceV2 performance) {
    this(performance.performanceKey, performance);
  }

  /**
   * Create an object from a {@link android.os.Parcel}
   * @param in Parcel
   */
  public MediaPlayingPlayable(final Parcel in) {
    // The class loaders let the nested Parcelables be instantiated. The read order must mirror
    // writeToParcel.
    this.performance = in.readParcelable(PerformanceV2.class.getClassLoader());
    this.songbookEntry = in.readParcelable(SongbookEntry.class.getClassLoader());
    this.performanceKey = in.readString();
    validate();
  }

  /**
   * Create an object from a performance.
   * @param performanceKey Performance key.
   * @param performanceV2 App performance.
   */
  private MediaPlayingPlayable(final String performanceKey,
                               final PerformanceV2 performanceV2) {
    this.performanceKey = performanceKey;
    this.performance = performanceV2;
    this.songbookEntry = null;
    validate();
  }

  /**
   * For example, the key "abc" with a performance set and songbookEntry null passes silently. An
   * empty key, both sources null, or both sources set only logs, together with a
   * ParcelFormatException created for its stack trace.
   */
  private void validate() {
    if (TextUtils.isEmpty(performanceKey) || (performance == null && songbookEntry == null)
        || (performance != null && songbookEntry != null)) {
      Log.e(TAG, "Invalid Playable parcel", new ParcelFormatException());
    }
  }

  final PerformanceV2 performance;
  final SongbookEntry songbookEntry;
  final String performanceKey;

   @Override
   public final boolean equals(final Object o) {
     if (this == o) return true;
     if (o == null || getClass() != o.getClass()) return false;
     final MediaPlayingPlayable that = (MediaPlayingPlayable) o;

     // When this performance is null, the other performance must also be null. Otherwise the two
     // performanceKey values are compared, and a null performance on the other side counts as a
     // null key.
     return (performance == null ? that.performance == null : Objects.equals(performance.performanceKey,
                                                                             that.performance == null ? null : that.performance.performanceKey))
            && Objects.equals(songbookEntry,
                              that.songbookEntry) && Objects.equals(performanceKey,
                                                                    that.performanceKey);
   }

   @Override
   public final int hashCode() {
     return Objects.hash(performance,
                         songbookEntry,
                         performanceKey);
   }

  /**
   * Parcelable code
   */

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(final Parcel dest,
                                  final int flags) {
    // Either source may be null. writeParcelable then writes a null marker, which readParcelable
    // turns back into null.
    dest.writeParcelable(performance, flags);
    dest.writeParcelable(songbookEntry, flags);
    dest.writeString(this.performanceKey);
  }

  public static final Parcelable.Creator<MediaPlayingPlayable> CREATOR = new Parcelable.Creator<MediaPlayingPlayable>() {
    public MediaPlayingPlayable createFromParcel(Parcel in) {
      return new MediaPlayingPlayable(in);
    }

    public MediaPlayingPlayable[] newArray(int size) {
      return new MediaPlayingPlayable[size];
    }
  };
}
