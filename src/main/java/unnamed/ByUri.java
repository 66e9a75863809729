/*
 * Value type pairing a content URI with a checksum, either of which may be null, with equality,
 * hashing and toString built from both fields.
 */
package unnamed;

public final class ByUri extends ContentReference {
   public final ContentUri uri;
   public final String checksum;

   public ByUri(ContentUri uri, String checksum) {
      this.uri = uri;
      this.checksum = checksum;
   }

   @Override
   public final String toString() {
      return "ByUri(uri=" + this.uri + ", checksum=" + this.checksum + ")";
   }

   @Override
   public final int hashCode() {
      ContentUri uri = this.uri;
      // The hash is 31 * hash(uri) + hash(checksum), with 0 for a null field; e.g. a null uri and
      // a null checksum hash to 0.
      int result = (uri != null ? uri.hashCode() : 0) * 31;
      String checksum = this.checksum;
      return result + (checksum != null ? checksum.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object o) {
      // The same object is equal at once; otherwise only another ByUri whose uri and checksum both
      // match is equal.
      if (this != o) {
         if (o instanceof ByUri) {
            ByUri other = (ByUri) o;
            if (NullSafeEquals.a(this.uri, other.uri) && NullSafeEquals.a(this.checksum, other.checksum)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
