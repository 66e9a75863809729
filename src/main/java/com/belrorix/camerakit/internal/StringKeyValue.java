/*
 * Parcelable pair of two strings with equality, hashing and "key=value" text output. key and value
 * must be non-null, because equals and hashCode call methods on them directly.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;
import unnamed.*;

public final class StringKeyValue implements ParcelableEntry {
   public final String key;
   public final String value;

   public StringKeyValue(String key, String value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public Format2 getWrappedMetadataFormat() {
      return MetadataEntryDefaults.getWrappedMetadataFormat(this);
   }

   @Override
   public byte[] getWrappedMetadataBytes() {
      return MetadataEntryDefaults.getWrappedMetadataBytes(this);
   }

   @Override
   public final int describeContents() {
      // Reports no special contents, so no file descriptors are flagged.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return true;
      } else if(other != null && StringKeyValue.class == other.getClass()) {
         StringKeyValue entry = (StringKeyValue)other;
         if(!this.key.equals(entry.key) || !this.value.equals(entry.value)) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The key hash comes from HashCodes.accumulate with the constants 527 and 31, and the
      // value's hash is then added to it.
      int keyHash = HashCodes.accumulate(this.key, 527, 31);
      return this.value.hashCode() + keyHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.key);
      builder.append("=");
      builder.append(this.value);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // key is written before value, so any reader must read them back in that order.
      parcel.writeString(this.key);
      parcel.writeString(this.value);
   }
}
