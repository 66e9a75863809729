/*
 * Shared mapping function that negates a Boolean; a null input fails when it is unboxed.
 */
package unnamed;

public final class InvertBooleanMapper<T, R> implements Function {

  public static final InvertBooleanMapper INSTANCE = new InvertBooleanMapper<>();

  @Override
  public final Object apply(Object obj) {
    return !(Boolean)obj;
  }

}
