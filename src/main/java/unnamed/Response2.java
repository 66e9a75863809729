/*
 * Holds an HTTP response together with a decoded body and an error body.
 */
package unnamed;

public final class Response2<T> {
   public final HttpResponse rawResponse;
   public final T body;
   public final ProfileResponse error;

   public Response2(HttpResponse rawResponse, T body, ProfileResponse error) {
      this.rawResponse = rawResponse;
      this.body = body;
      this.error = error;
   }

   public static <T> Response2<T> success(T body, HttpResponse rawResponse) {
      ObjectHelper.checkNotNull(rawResponse, "rawResponse == null");
      // Only responses whose isSuccessful is true are accepted; for those, error is left null, and
      // any other response throws IllegalArgumentException.
      if(rawResponse.isSuccessful()) {
         return new Response2<>(rawResponse, body, (ProfileResponse)null);
      } else {
         throw new IllegalArgumentException("rawResponse must be successful response");
      }
   }

   @Override
   public final String toString() {
      return this.rawResponse.toString();
   }
}
