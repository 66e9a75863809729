package unnamed;

public abstract class Assertions {
  public static final boolean ASSERTIONS_ENABLED = Assertions.class.desiredAssertionStatus();

  /** Returns {@code value}; a null value throws NullPointerException with {@code message}. */
  public static <T> T requireNonNullWithMessage(T value, Object message) {
    if (value == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return value;
  }

  /** Whether the two values are equal; two nulls are equal. */
  public static boolean equalsNullable(Object first, Object second) {
    return first == second || (first != null && first.equals(second));
  }
}
