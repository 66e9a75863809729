/*
 * Immutable value holding an asset accessor, a URI and a payload bundle, with value equality over
 * all three. getSession exposes the URI. dispose and isDisposed forward to the accessor, so
 * disposing one instance is seen by every instance that shares that accessor.
 */
package unnamed;

public final class ContentOpened extends SessionSource implements Disposable {

    public final AssetAccessor resourceOpener;
    public final Uri2 uri;
    public final Bundle2 payload;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Each field is compared with Preconditions.areEqual, and the instances are equal only
            // when all three comparisons succeed.
            return other instanceof ContentOpened && Preconditions.areEqual(resourceOpener, ((ContentOpened) other).resourceOpener) && Preconditions.areEqual(uri, ((ContentOpened) other).uri) && Preconditions.areEqual(payload, ((ContentOpened) other).payload);
        }
    }

    @Override
    public final int hashCode() {
        AssetAccessor assetAccessor = resourceOpener;
        // Uses 0 for a null field and the usual 31-multiplier combination. With accessor hash h1,
        // URI hash h2 and payload hash h3, the result is (h1 * 31 + h2) * 31 + h3.
        int v = (assetAccessor != null ? assetAccessor.hashCode() : 0) * 31;
        Uri2 uri2 = uri;
        v += (uri2 != null ? uri2.hashCode() : 0);
        v *= 31;
        Bundle2 bundle2 = payload;
        v += (bundle2 != null ? bundle2.hashCode() : 0);
        return v;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WithContentOpened(resourceOpener=");
        sb.append(resourceOpener);
        sb.append(", uri=");
        sb.append(uri);
        sb.append(", payload=");
        sb.append(payload);
        sb.append(")");
        return sb.toString();
    }

    public ContentOpened(AssetAccessor resourceOpener, Uri2 uri, Bundle2 bundle2) {
        super();
        this.resourceOpener = resourceOpener;
        this.uri = uri;
        this.payload = bundle2;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static ContentOpened create(AssetAccessor resourceOpener, Uri2 uri, Bundle2 bundle2) {
        return new ContentOpened(resourceOpener, uri, bundle2);
    }

    @Override
    public final Uri2 getSession() {
        return uri;
    }

    @Override
    public final void dispose() {
        // Needs a non-null accessor; with a null one, both this method and isDisposed throw
        // NullPointerException.
        resourceOpener.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return resourceOpener.isDisposed();
    }
}
