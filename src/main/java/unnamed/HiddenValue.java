/*
 * Stateless EventItem, shared through INSTANCE, whose text form is Hidden.
 */
package unnamed;

public final class HiddenValue extends EventItem {
    public static final HiddenValue INSTANCE = new HiddenValue();

    @Override
    public final String toString() {
        return "Hidden";
    }
}
