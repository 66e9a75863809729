/*
 * A shared marker value; its only behaviour is printing as Cleared.
 */
package unnamed;

public final class ClearedState {
    public static final ClearedState INSTANCE = new ClearedState();

    @Override
    public final String toString() {
        return "Cleared";
    }
}
