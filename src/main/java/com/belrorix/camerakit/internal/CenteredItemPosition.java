/*
 * Immutable value holding one item position, where equality, hash and text depend only on that
 * position.
 */
package com.belrorix.camerakit.internal;

public final class CenteredItemPosition extends ItemPosition {
    public final int position;

    public CenteredItemPosition(int position) {
        super(0);
        this.position = position;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CenteredItemPosition) {
                return this.position == ((CenteredItemPosition) object).position;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returning the position itself keeps hashes equal whenever equals holds; for example,
        // position 3 hashes to 3.
        return this.position;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("ItemCentered(position=");
        return StringBuilderEnds.appendAndBuild(sb, this.position, ')');
    }
}
