/*
 * Shared mapper whose map ignores its input and returns the mapper itself.
 */
package unnamed;

public final class IdentityMapper2 extends BaseMapper {
   public static final IdentityMapper2 INSTANCE = new IdentityMapper2();

   @Override
   public final Object map(Object value) {
      return this;
   }
}
