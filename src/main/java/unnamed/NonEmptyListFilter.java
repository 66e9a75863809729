/*
 * Stateless singleton filter that accepts a value only when it is a non-empty List; a null value
 * throws NullPointerException and a value that is not a List throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class NonEmptyListFilter<T> implements Filter {

     public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter<>();

     @Override
     public final boolean test(Object value) {
          return !((List) value).isEmpty();
     }
}
