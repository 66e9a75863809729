/*
 * Stateless transformer returning the request's toString; a null request throws
 * NullPointerException.
 */
package unnamed;

public final class ToStringMapper implements Transformer2 {
   public static final ToStringMapper INSTANCE = new ToStringMapper();

   @Override
   public final Object transform(Object request) {
      return request.toString();
   }
}
