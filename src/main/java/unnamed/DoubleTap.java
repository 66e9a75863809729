package unnamed;

/** A double tap; a is the one instance. */
public final class DoubleTap {
    public static final DoubleTap a = new DoubleTap();
}
