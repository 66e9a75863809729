/*
 * Immutable integer rectangle given by its four edges, with value equality over all four fields
 * and a shared all-zero EMPTY instance.
 */
package unnamed;

public final class Rectangle {
    public static final Rectangle EMPTY = new Rectangle(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /** Copy of the given rectangle with its top set to 0. */
    public static Rectangle withZeroTop(Rectangle rectangle) {
        int left = rectangle.left;
        int right = rectangle.right;
        int bottom = rectangle.bottom;
        return new Rectangle(left, 0, right, bottom);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendTwo(TextUtils2.newBuilder("Rectangle(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, ")");
    }

    /**
     * Arguments run left, top, right, bottom, while the fields are declared in a different order,
     * so callers should follow this signature.
     */
    public Rectangle(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references short-circuit to true; otherwise the other object must be a
        // Rectangle with every edge equal.
        if (this != obj) {
            if (obj instanceof Rectangle) {
                Rectangle rectangle = (Rectangle) obj;
                if (this.left == rectangle.left) {
                    if (this.top == rectangle.top) {
                        if (this.right == rectangle.right) {
                            if (this.bottom == rectangle.bottom) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int left = this.left;
        int top = this.top;
        int right = this.right;
        // Combines the edges in left, top, right, bottom order with multiplier 31, e.g. (1, 2, 3,
        // 4) gives ((1*31+2)*31+3)*31+4 = 31810; large values overflow and wrap as int arithmetic
        // does.
        return (((((left * 31) + top) * 31) + right) * 31) + this.bottom;
    }
}
