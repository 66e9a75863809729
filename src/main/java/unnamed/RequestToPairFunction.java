/*
 * Casts each input to ResourceResponse and returns a new SerializablePair of the fixed request and
 * that response, request first.
 */
package unnamed;

public final class RequestToPairFunction<T, R> implements ValueFunction {
   public final FilterRequest request;

   @Override
   public final Object a(Object o) {
      ResourceResponse response = (ResourceResponse)o;
      return new SerializablePair<>(this.request, response);
   }

   public RequestToPairFunction(FilterRequest request) {
      this.request = request;
   }
}
