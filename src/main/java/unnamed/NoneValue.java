/*
 * Single shared state option meaning no camera state; it prints as "None".
 */
package unnamed;

/** No camera state. */
public final class NoneValue implements StateOption {
    public static final NoneValue INSTANCE = new NoneValue();

    private NoneValue() {
    }

    @Override
    public final String toString() {
        return "None";
    }
}
