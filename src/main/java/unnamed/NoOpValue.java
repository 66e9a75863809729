/*
 * Shared single instance of a BaseNoOp subclass that adds no behaviour of its own.
 */
package unnamed;

public final class NoOpValue extends BaseNoOp {
    public static final NoOpValue INSTANCE = new NoOpValue();
}
