/*
 * Value type holding one uri string, which is exposed through UriSource.getUri. Equality, hash
 * code and the "Resource(uri=...)" string all depend only on that string.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ResourceUri extends AbstractSession implements UriSource {

   public final String uri;

   @Override
   public final String getUri() {
      return this.uri;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ResourceUri) {
            ResourceUri other = (ResourceUri)o;
            // Two instances count as equal when their uri strings are equal, and two null uris
            // also count as equal.
            if (Intrinsics.areEqual(this.uri, other.uri)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      String uri = this.uri;
      // A null uri hashes to 0, which stays consistent with equals treating two null uris as
      // equal.
      return uri != null ? uri.hashCode() : 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Resource(uri=");
      builder.append(this.uri);
      builder.append(")");
      return builder.toString();
   }

   public ResourceUri(String uri) {
      this.uri = uri;
   }
}
