/*
 * Filter passing every ApiVersionTag except NONE, compared by reference.
 */
package unnamed;

public final class NotNoneFilter<T> implements Filter {
   public static final NotNoneFilter INSTANCE = new NotNoneFilter<>();

   @Override
   public final boolean test(Object value) {
      return (ApiVersionTag) value != ApiVersionTag.NONE;
   }
}
