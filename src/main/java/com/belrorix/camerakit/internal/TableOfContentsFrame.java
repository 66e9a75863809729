/*
 * Parcelable frame describing a table of contents entry: an element id, root and ordered flags,
 * child element ids and nested frames. Equality compares all five values, the hash covers only the
 * flags and the id, and writeToParcel writes the values in a fixed order.
 */
package com.belrorix.camerakit.internal;

import unnamed.NamedResource;

import android.os.Parcel;

import java.util.Arrays;

/**
 * Table of contents frame.
 */
public final class TableOfContentsFrame extends NamedResource {

    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final NamedResource[] subFrames;

    /**
     * @param elementId        element identifier
     * @param isRoot           true if is root
     * @param isOrdered        true if ordered
     * @param childElementIds  element IDs of child frames
     * @param subFrames        sub-frames
     */
    public TableOfContentsFrame(String elementId, boolean isRoot, boolean isOrdered, String[] childElementIds, NamedResource[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || TableOfContentsFrame.class != obj.getClass()) {
            return false;
        } else {
            TableOfContentsFrame other = (TableOfContentsFrame) obj;
            // The subFrames are compared element by element through their own equals, after the
            // cheaper flag checks.
            return this.isRoot == other.isRoot && this.isOrdered == other.isOrdered
                    && SearchUtil.isEqual(this.elementId, other.elementId)
                    && Arrays.equals(this.childElementIds, other.childElementIds)
                    && Arrays.equals(this.subFrames, other.subFrames);
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + (this.isRoot ? 1 : 0);
        result = 31 * result + (this.isOrdered ? 1 : 0);
        // The arrays are left out of the hash; equal frames still share flags and id, so equal
        // objects hash alike.
        result = 31 * result + (this.elementId != null ? this.elementId.hashCode() : 0);
        return result;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.elementId);
        dest.writeByte((byte) (this.isRoot ? 1 : 0));
        dest.writeByte((byte) (this.isOrdered ? 1 : 0));
        dest.writeStringArray(this.childElementIds);
        // The count comes before the frames so a reader knows how many parcelables follow;
        // subFrames must be non-null here.
        dest.writeInt(this.subFrames.length);

        for (NamedResource subFrame : this.subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }

}
