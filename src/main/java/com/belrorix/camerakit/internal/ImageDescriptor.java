/*
 * Immutable value holding a lens identifier, a uri and an optional transformation. Equality, hash
 * code and string form are all built from those three fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ImageDescriptor {
    public final LensId identifier;
    public final AbstractMessageBuilder uri;
    public final ImageTransformation transformation;

    public ImageDescriptor(LensId identifier, AbstractMessageBuilder uri, ImageTransformation transformation) {
        Preconditions3.checkParameterNotNull(identifier, "identifier");
        Preconditions3.checkParameterNotNull(uri, "uri");
        this.identifier = identifier;
        this.uri = uri;
        // Only identifier and uri are checked; transformation may be null, and hashCode maps null
        // to 0.
        this.transformation = transformation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageDescriptor)) {
            return false;
        }
        ImageDescriptor other = (ImageDescriptor) obj;
        // Two descriptors are equal only when all three fields match under areEqual. These are the
        // same three fields hashCode uses.
        if (!Preconditions3.areEqual(this.identifier, other.identifier)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.uri, other.uri)) {
            return false;
        }
        if (!Preconditions3.areEqual(this.transformation, other.transformation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (identifier*31 + uri)*31 + transformation. For example, identifier hash 1,
        // uri hash 2 and a null transformation give (31 + 2) * 31 + 0 = 1023.
        return (this.transformation == null ? 0 : this.transformation.hashCode()) + ((this.uri.hashCode() + (this.identifier.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is "Image", not the class name.
        StringBuilder builder = StringBuilders.newBuilder("Image(identifier=");
        builder.append(this.identifier);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", transformation=");
        builder.append(this.transformation);
        builder.append(')');
        return builder.toString();
    }
}
