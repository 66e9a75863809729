/*
 * A shared store whose a ignores the rectangle and returns this same instance.
 */
package unnamed;

public final class ReturnSelfFunction extends AbstractStore {
    public static final ReturnSelfFunction INSTANCE = new ReturnSelfFunction();

    @Override
    public final AbstractStore a(Rectangle o) {
        return this;
    }
}
