/*
 * Property reference registered as SessionSource's uri and exposed as a shared ReadableProperty;
 * its get returns the source's getSession() result.
 */
package unnamed;

public final class UriPropertyAccessor extends PropertyReference1 {
   public static final ReadableProperty INSTANCE = new UriPropertyAccessor();

   public UriPropertyAccessor() {
      super(SessionSource.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;");
   }

   @Override
   public final Object get(Object o) {
      return ((SessionSource) o).getSession();
   }
}
