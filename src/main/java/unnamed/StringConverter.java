package unnamed;

/**
 * Implementations convert in both directions between T and its String form.
 */
public interface StringConverter<T> {

  /**
   * Formats the passed {@code value} to a String representation.
   */
  String format(T value);

  /**
   * Converts the passed {@code stringToParse} to a typed value.
   */
  T fromString(String stringToParse);

}
