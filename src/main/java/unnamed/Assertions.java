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

  /** Throws IllegalArgumentException unless {@code expression} holds. */
  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  /** Same as {@link #checkArgument}. */
  public static void a(boolean expression) {
    checkArgument(expression);
  }

  /** Throws IllegalStateException unless {@code expression} holds. */
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  /** Same as {@link #checkState}. */
  public static void b(boolean expression) {
    checkState(expression);
  }

  /** Returns {@code value}; a null value throws NullPointerException. */
  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  /** {@code format} with each {@code %s} replaced by the next argument (the rest appended in brackets). */
  public static String formatMessage(String format, Object... args) {
    StringBuilder sb = new StringBuilder(format.length() + 16 * args.length);
    int start = 0;
    int i = 0;
    while (i < args.length) {
      int at = format.indexOf("%s", start);
      if (at == -1) {
        break;
      }
      sb.append(format, start, at).append(args[i++]);
      start = at + 2;
    }
    sb.append(format, start, format.length());
    if (i < args.length) {
      sb.append(" [").append(args[i++]);
      while (i < args.length) {
        sb.append(", ").append(args[i++]);
      }
      sb.append(']');
    }
    return sb.toString();
  }
}
