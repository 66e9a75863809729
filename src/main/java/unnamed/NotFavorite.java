/*
 * An immutable state holding one window Rectangle, with value-based equals and hashCode and an
 * update method that reuses the current instance when nothing changes.
 */
package unnamed;

public final class NotFavorite extends ResultTransformer3 {
    public final Rectangle windowRect;

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotFavorite) {
                NotFavorite notFavorite = (NotFavorite) other;
                if (Preconditions.areEqual(this.windowRect, notFavorite.windowRect)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotFavorite(windowRect=");
        sb.append(this.windowRect);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        Rectangle rectangle = this.windowRect;
        // A null windowRect hashes to 0; otherwise the rectangle's own hash is used.
        if (rectangle != null) {
            return rectangle.hashCode();
        }
        return 0;
    }

    public ResultTransformer3 a(Rectangle b) {
        Rectangle rectangle = b;
        // An equal rectangle returns this, so an unchanged update yields the same instance, while
        // a different rectangle yields a new NotFavorite.
        return !Preconditions.areEqual(this.windowRect, rectangle) ? new NotFavorite(rectangle) : this;
    }

    public NotFavorite(Rectangle rectangle) {
        this.windowRect = rectangle;
    }
}
