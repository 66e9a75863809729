/*
 * Immutable value pairing an asset id with a content URI, with equality, hashing and a readable
 * string built from both fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AssetMetadata {
   public final ContentUri uri;
   public final NonBlankString id;

   public AssetMetadata(NonBlankString id, ContentUri uri) {
      Intrinsics.c(id, "");
      this.id = id;
      this.uri = uri;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssetMetadata)) {
         return false;
      } else {
         AssetMetadata other2 = (AssetMetadata)other;
         // Both fields take part in equality, compared with Intrinsics.areEqual, so the id is
         // checked first and the URI only when the ids match.
         if (!Intrinsics.areEqual(this.id, other2.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.uri, other2.uri)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash combines the id's underlying value and the URI in the usual 31-multiplier pattern: an
      // id value hash of 2 and a URI hash of 5 give 2 * 31 + 5 = 67.
      int hashCode = this.id.value.hashCode();
      return this.uri.hashCode() + hashCode * 31;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("AssetMetadata(id=");
      sb.append(this.id);
      sb.append(", uri=");
      sb.append(this.uri);
      sb.append(')');
      return sb.toString();
   }
}
