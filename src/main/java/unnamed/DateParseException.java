package unnamed;

/**
 * This exception is thrown when a string cannot be parsed into a date.
 */
public final class DateParseException extends JsonFormatException {

  /**
   * Creates DateParseException with the specified detail message.
   *
   * @param message the detail message
   */
  public DateParseException(String message) {
    super(message);
  }

  /**
   * Creates DateParseException with the specified detail message and cause.
   *
   * @param message the detail message
   * @param cause   the cause
   */
  public DateParseException(String message, Throwable cause) {
    super(message, cause);
  }

  /**
   * Takes only a cause, with no message of its own. Catch blocks for JsonFormatException also
   * catch it.
   */
  public DateParseException(Throwable cause) {
    super(cause);
  }
}
