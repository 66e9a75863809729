/*
 * Filter that passes a value exactly when it is a Boolean true; a non-Boolean input throws
 * ClassCastException, and a null input throws NullPointerException when unboxed.
 */
package unnamed;

public final class BooleanCast<T> implements Filter {
  public static final BooleanCast INSTANCE = new BooleanCast<>();
  
  @Override
  public final boolean test(Object paramObject) {
    return ((Boolean)paramObject).booleanValue();
  }
}
