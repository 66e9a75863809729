/*
 * Couples a resource URI and a single-file flag with a disposable, and forwards dispose and
 * isDisposed calls to that disposable. Equality, hashing and the text form use all three fields.
 */
package unnamed;

public final class ResourceResponse implements Disposable {
    public final Uri2 uri;
    public final boolean isSingleFile;
    public final Disposable disposable;

    public ResourceResponse(Uri2 uri, boolean isSingleFile, Disposable disposable) {
        this.uri = uri;
        this.isSingleFile = isSingleFile;
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        // Disposal is delegated, so the wrapped disposable must be non-null.
        this.disposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    @Override
    public final int hashCode() {
        // The boolean contributes 1 or 0: with a null uri and null disposable, a single-file
        // response hashes to (0 × 31 + 1) × 31 + 0 = 31.
        return (((this.uri != null ? this.uri.hashCode() : 0) * 31 + (this.isSingleFile ? 1 : 0)) * 31) + (this.disposable != null ? this.disposable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Response(uri=" + uri + ", isSingleFile=" + isSingleFile + ", disposable=" + disposable + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ResourceResponse) {
                ResourceResponse that = (ResourceResponse) object;
                return Preconditions.areEqual(this.uri, that.uri) &&
                        this.isSingleFile == that.isSingleFile &&
                        Preconditions.areEqual(this.disposable, that.disposable);
            }
            return false;
        }
        return true;
    }
}
