/*
 * Holds an immutable image record made of a URI builder, a height, a width, a rotation and a list
 * of faces, and compares, hashes and prints it by value. The single-face constructor wraps its
 * face with ListFactory.a and delegates to the list constructor, so both constructors share one
 * assignment path. Accessors a, b and c return height, rotation and uri to the ExternalImageData
 * contract. Width and faces are reachable only through the public fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class FaceDetectionResult extends ExternalImageData {

    public final AbstractMessageBuilder uri;
    public final int height;
    public final int width;
    public final ImageRotation rotation;
    public final List faces;

    public FaceDetectionResult(AbstractMessageBuilder uri, int height, int width, ImageRotation rotation, Face2 face) {
        this(uri, height, width, rotation, ListFactory.a(face));
    }

    public FaceDetectionResult(
            AbstractMessageBuilder uri,
            int height,
            int width,
            ImageRotation rotation,
            List faces
    ) {
        super(0);

        this.uri = uri;
        this.height = height;
        this.width = width;
        this.rotation = rotation;
        this.faces = faces;
    }

    @Override
    public final int a() {
        return this.height;
    }

    @Override
    public final ImageRotation b() {
        return this.rotation;
    }

    @Override
    public final AbstractMessageBuilder c() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceDetectionResult)) {
            return false;
        }
        FaceDetectionResult otherFace = (FaceDetectionResult) other;
        // Checks the fields in declaration order and returns false at the first mismatch. uri and
        // faces go through Intrinsics2.a, while height, width and the rotation enum use direct
        // comparison.
        if (!Intrinsics2.a(this.uri, otherFace.uri)) {
            return false;
        }
        if (this.height != otherFace.height) {
            return false;
        }
        if (this.width != otherFace.width) {
            return false;
        }
        if (this.rotation != otherFace.rotation) {
            return false;
        }
        if (!Intrinsics2.a(this.faces, otherFace.faces)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals, with multiplier 31. uri, rotation and
        // faces are dereferenced directly, so a null in any of them throws NullPointerException
        // here.
        int result = this.uri.hashCode() * 31;
        result = HashUtils.a(height, result, 31);
        result = HashUtils.a(width, result, 31);
        result = (rotation.hashCode() + result) * 31;
        return this.faces.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text opens with "WithFace(" rather than the class name. ListFormatter.a receives the
        // faces and the closing ')' and produces the returned string.
        StringBuilder sb = StringBuilders.a("WithFace(uri=");
        sb.append(uri);
        sb.append(", height=");
        sb.append(height);
        sb.append(", width=");
        sb.append(width);
        sb.append(", rotation=");
        sb.append(rotation);
        sb.append(", faces=");
        return ListFormatter.a(sb, this.faces, ')');
    }
}
