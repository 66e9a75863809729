/*
 * An exception type that carries only a message, passed straight to SourceIOException.
 */
package unnamed;

public final class NamedLabel extends SourceIOException {
    public NamedLabel(String label) {
        super(label);
    }
}
