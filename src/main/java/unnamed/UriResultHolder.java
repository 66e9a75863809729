/*
 * Value that pairs a URI with a single-value result stream; equals, hashCode and toString all
 * cover both fields.
 */
package unnamed;

public final class UriResultHolder {
   public final Uri2 uri;
   public final RxSingle<UriPayload> result;

   public UriResultHolder(Uri2 uri, RxSingle<UriPayload> result) {
      this.uri = uri;
      this.result = result;
   }

   @Override
   public final boolean equals(Object other) {
      // Identical references are equal at once, and null or any other type is unequal.
      if (this != other) {
         if (other instanceof UriResultHolder) {
            UriResultHolder holder = (UriResultHolder)other;
            if (NullSafeEquals.a(this.uri, holder.uri) && NullSafeEquals.a(this.result, holder.result)) {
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
      int resultHash = 0;
      int uriHash;
      if (this.uri != null) {
         uriHash = this.uri.hashCode();
      } else {
         uriHash = 0;
      }

      if (this.result != null) {
         resultHash = this.result.hashCode();
      }

      // A null field counts as 0, so a uri hash of 5 with a null result gives 5*31+0 = 155.
      return uriHash * 31 + resultHash;
   }

   @Override
   public final String toString() {
      // The text uses the label Holder, not the class name.
      return TextUtils2.newBuilder("Holder(uri=").append(this.uri).append(", result=").append(this.result).append(")").toString();
   }
}
