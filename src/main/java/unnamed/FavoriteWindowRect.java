/*
 * Immutable state holding a favorite window rectangle. a() returns this when the given rectangle
 * equals the current one and a new instance otherwise, so an unchanged update keeps the same
 * object. equals and hashCode compare only windowRect and handle null, which hashes to 0.
 */
package unnamed;

public final class FavoriteWindowRect extends ResultTransformer3 {
    public final Rectangle windowRect;

    @Override
    public final ResultTransformer3 a(Rectangle value) {
        Rectangle newValue = value;
        return !NullSafeEquals.a(this.windowRect, newValue)
                ? new FavoriteWindowRect(newValue)
                : this;
    }

    public FavoriteWindowRect(Rectangle windowRect) {
        this.windowRect = windowRect;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FavoriteWindowRect) {
                FavoriteWindowRect other = (FavoriteWindowRect) o;
                if (NullSafeEquals.a(this.windowRect, other.windowRect)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.windowRect != null ? this.windowRect.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Produces text such as Favorite(windowRect=null) when no rectangle is set.
        return TextUtils2.appendAndBuild(TextUtils2.newBuilder("Favorite(windowRect="), this.windowRect, ")");
    }
}
