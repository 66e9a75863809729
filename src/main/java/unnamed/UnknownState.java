/*
 * Singleton state whose readable form is "Unknown". INSTANCE2 refers to the same object.
 */
package unnamed;

public final class UnknownState extends Singletons {

    public static final UnknownState INSTANCE = new UnknownState();

    public static final UnknownState INSTANCE2 = INSTANCE;

    @Override
    public final String toString() {
        return "Unknown";
    }

}
