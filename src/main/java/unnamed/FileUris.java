/*
 * Wraps a file uri string. Equality, hash code and text form all come from that string alone, so
 * two instances with the same uri are equal.
 */
package unnamed;

/** The uri of a local file. */
public final class FileUris extends ImageUri {
    public final String uri;

    public FileUris(String uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FileUris && ((FileUris) other).uri.equals(this.uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return this.uri;
    }
}
