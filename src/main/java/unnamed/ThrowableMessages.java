package unnamed;

/**
 * The message of an error: its own, else its class name.
 */
public abstract class ThrowableMessages {
    public static String messageOf(Throwable throwable) {
        String message = throwable.getMessage();
        return message != null ? message : throwable.getClass().getName();
    }
}
