/*
 * Value object that wraps a face count. Equality, hashing and the text form all depend only on
 * that int.
 */
package com.belrorix.camerakit.internal;

public final class FaceCount extends AbstractBaseTwo2 {
    public final int faceCount;

    public FaceCount(int i) {
        super(0);
        this.faceCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceCount)) {
            return false;
        }
        // A FaceCount is equal only to another FaceCount with the same count. The class is final,
        // so no subclass can break symmetry.
        return this.faceCount == ((FaceCount) obj).faceCount;
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash, so FaceCount(3) hashes to 3, which stays consistent with
        // equals.
        return this.faceCount;
    }

    @Override
    public final String toString() {
        // Starts the text with the class label, then hands the count and ')' to
        // Formatter.appendAndGet to finish it.
        StringBuilder sb = StringBuilders.newBuilder("FaceCount(faceCount=");
        return Formatter.appendAndGet(sb, this.faceCount, ')');
    }
}
