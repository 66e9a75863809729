/*
 * Width and height pair with value equality, where each field carries a zq name annotation. Both
 * fields are public and mutable, so a Size used as a map key must not change after it is inserted.
 */
package unnamed;

public class Size {
    public Size(int width, int height) {
        super();
        this.width = width;
        this.height = height;
    }

    @zq("width")
    public int width;

    @zq("height")
    public int height;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Size) {
            Size other = (Size) obj;
            return width == other.width
                    && height == other.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, 1920 x 1080 hashes to 1920*31+1080 = 60600.
        return width*31 + height;
    }

    @Override
    public String toString() {
        return TextUtils2.finish(TextUtils2.newBuilder("W x H = [").append(width)
                .append(" x "), height, "]");
    }

}
