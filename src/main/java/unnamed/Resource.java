/*
 * Immutable value pairing an image URI with an optional Checksum and checksum string. equals and
 * hashCode cover all three fields, and each field may be null. The no-argument form uses
 * EmptyResult3.INSTANCE as the URI and nulls for both checks.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class Resource {

    public final ImageUri uri;

    public final Checksum validation;

    public final String checksum;


    public Resource() {
        this(EmptyResult3.INSTANCE, null, null);
    }

    public Resource(ImageUri uri, Checksum validation, String checksum) {
        this.uri = uri;
        this.validation = validation;
        this.checksum = checksum;
    }


    /**
     * Static factory equivalent to the three-argument constructor.
     */
    public static Resource create(ImageUri uri, Checksum validation, String checksum) {
        return new Resource(uri, validation, checksum);
    }


    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Resource) {
                Resource other = (Resource) o;
                // All three fields must match; comparisons go through NullSafeEquals.a.
                if (NullSafeEquals.a(this.uri, other.uri) && NullSafeEquals.a(this.validation, other.validation) && NullSafeEquals.a(this.checksum, other.checksum)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        ImageUri uri = this.uri;
        // 31-multiplier chain in field order with null counted as 0; a resource with all three
        // fields null hashes to 0.
        int result = ((uri != null ? uri.hashCode() : 0) * 31);
        Checksum validation = this.validation;
        int result1 = ((result + (validation != null ? validation.hashCode() : 0)) * 31);
        String checksum = this.checksum;
        return result1 + (checksum != null ? checksum.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text like "Resource(uri=..., validation=..., checksum=...)"; null fields print
        // as "null".
        StringBuilder builder = StringBuilders.newBuilder("Resource(uri=");
        builder.append(this.uri);
        builder.append(", validation=");
        builder.append(this.validation);
        builder.append(", checksum=");
        return builder.append(this.checksum).append(")").toString();
    }
}
