/*
 * A BaseLogger subclass whose shared INSTANCE passes an empty string to super.
 */
package unnamed;

public final class EmptyPlaceholder extends BaseLogger {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

    public EmptyPlaceholder() {
        super("");
    }
}
