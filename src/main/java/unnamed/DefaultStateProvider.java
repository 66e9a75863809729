/*
 * Returns the shared Actions.DEFAULT constant, so every call gives the same object.
 */
package unnamed;

public final class DefaultStateProvider {
    public static Actions defaultState() {
        return Actions.DEFAULT;
    }
}
