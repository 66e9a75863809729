/*
 * Value type that pairs an authority with a path and renders them as a content: URI string by
 * concatenation. Equality and hashing are value-based over both fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContentUri extends Uri implements UriProvider {
   public final String authority;
   public final String path;

   @Override
   public final String getUri() {
      // No separator is inserted, so authority "a" and path "/b" give "content:a/b"; any slashes
      // must already be part of the fields.
      return StringBuilders.newBuilder("content:").append(this.authority).append(this.path).toString();
   }

   public ContentUri(String authority, String path) {
      this.authority = authority;
      this.path = path;
   }

   @Override
   public final String toString() {
      return StringBuilders.newBuilder("Content(authority=").append(this.authority).append(", path=").append(this.path).append(")").toString();
   }

   @Override
   public final int hashCode() {
      String value = this.authority;
      int pathHash = 0;
      // Computes 31*hash(authority)+hash(path), with a null field counting as 0, so instances that
      // are equal by equals get equal hashes.
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.path;
      if (value != null) {
         pathHash = value.hashCode();
      }

      return result + pathHash;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ContentUri) {
            ContentUri other = (ContentUri)o;
            if (Intrinsics.areEqual(this.authority, other.authority) && Intrinsics.areEqual(this.path, other.path)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
