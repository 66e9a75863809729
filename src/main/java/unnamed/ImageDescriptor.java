/*
 * Value object pairing an image identifier, a URI and a transformation, with equality, hashing and
 * text built from all three fields.
 */
package unnamed;

public final class ImageDescriptor {
    public final ImageIdentifier identifier;
    public final ImageUri uri;
    public final ImageTransformation transformation;

    public ImageDescriptor(ImageIdentifier identifier, ImageUri uri, ImageTransformation transformation) {
        this.identifier = identifier;
        this.uri = uri;
        this.transformation = transformation;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once; otherwise the other object must be an
        // ImageDescriptor whose three fields all match under NullSafeEquals.a.
        if (this != other) {
            if (other instanceof ImageDescriptor) {
                ImageDescriptor descriptor = (ImageDescriptor) other;
                if (NullSafeEquals.a(this.identifier, descriptor.identifier) && NullSafeEquals.a(this.uri, descriptor.uri) && NullSafeEquals.a(this.transformation, descriptor.transformation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, e.g. identifier hash 2, uri hash 3 and a null transformation
        // give (2*31+3)*31+0 = 2015.
        int result = (this.identifier != null ? this.identifier.hashCode() : 0);
        result = result * 31;
        result = result + (this.uri != null ? this.uri.hashCode() : 0);
        result = result * 31;
        return result + (this.transformation != null ? this.transformation.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = TextUtils2.newBuilder("Image(identifier=").append(this.identifier).append(", uri=").append(this.uri).append(", transformation=").append(this.transformation);
        sb.append(")");
        return sb.toString();
    }
}
