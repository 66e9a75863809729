/*
 * Operation tag exposing a shared INSTANCE that prints as "Lenses".
 */
package unnamed;

public final class LensesTag extends AbstractOperation {
    public static final LensesTag INSTANCE = new LensesTag();

    public LensesTag() {
    }

    public final String toString() {
        return "Lenses";
    }
}
