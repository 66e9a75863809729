/*
 * Recyclable that reports size 0 and does nothing when recycled. INSTANCE is shared, though the
 * public constructor still allows separate copies.
 */
package unnamed;

public final class NoOpRecyclable implements Recyclable {
    public static final int SIZE;
    public static final NoOpRecyclable INSTANCE;

    static {
        SIZE = 0;
        INSTANCE = new NoOpRecyclable();
    }

    @Override
    public int getSize() {
        return SIZE;
    }

    public NoOpRecyclable() {
    }

    @Override
    public void recycle() {
    }
}
