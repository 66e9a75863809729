/*
 * Pairs each incoming ResourceResponse with the uri string of the source captured at construction.
 */
package unnamed;

public final class UriAndPayloadMapper<T, R> implements ThrowingFunction {
   public final Uri2 source;

   @Override
   public final Object apply(Object value) {
      ResourceResponse response = (ResourceResponse) value;
      // The source must be a ContentUri at runtime, or this cast throws.
      String uri = ((ContentUri) this.source).getUri();
      return new Pair2<>(uri, response);
   }

   public UriAndPayloadMapper(Uri2 source) {
      this.source = source;
   }
}
