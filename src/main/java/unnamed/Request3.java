/*
 * Mutable holder of state, timestamp and payload that requires an ExtensionRegistry owner.
 */
package unnamed;

public final class Request3 {
    public int state;

    public long timestamp;

    public Object payload;

    public final ExtensionRegistry owner;

    public Request3(ExtensionRegistry owner) {
        if (owner == null) {
            // throw null raises NullPointerException.
            throw null;
        }
        this.owner = owner;
    }
}
