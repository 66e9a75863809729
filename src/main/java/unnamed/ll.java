package unnamed;

/**
 * Functions: a gives its input back.
 */
public abstract class ll {
    public static final yl a = input -> input;
}
