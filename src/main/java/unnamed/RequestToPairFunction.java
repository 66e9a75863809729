package unnamed;

public final class RequestToPairFunction<T, R> implements rm6 {
   public final FilterRequest request;

   @Override
   public final Object a(Object o) {
      ResourceResponse response = (ResourceResponse)o;
      return new ga7<>(this.request, response);
   }

   public RequestToPairFunction(FilterRequest request) {
      this.request = request;
   }
}
