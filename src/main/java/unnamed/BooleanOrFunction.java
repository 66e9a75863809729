/*
 * Combines two Boolean arguments with logical OR and casts the result to R, throwing
 * ClassCastException for non-Boolean inputs.
 */
package unnamed;

/**
 * equivalent to Boolean::or
 */
public final class BooleanOrFunction<T1, T2, R> implements BiCombiner<T1, T2, R> {

   @Override
   public final R apply(T1 one, T2 two) {
      Boolean second = (Boolean) two;
      return (R) Boolean.valueOf(((Boolean) one).booleanValue() || second.booleanValue());
   }
}
