package unnamed;

/**
 * The completion of a buffered stream, kept as the buffer's last item.
 */
public enum NotificationLite {
    COMPLETE;

    /** Whether {@code item} is the completion. */
    public static boolean b(Object item) {
        return item == COMPLETE;
    }
}
