/*
 * Value object for a media entry holding an id, a thumbnail uri object, a thumbnail transformation
 * and a label. Equality, hashing and toString cover all four fields. A second constructor
 * substitutes defaults for the transformation and the label according to a bit mask.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MediaItem {

    public final NonBlankString id;

    public final ThumbnailTransformation thumbnailTransformation;

    public final String label;

    public final AbstractMessageBuilder thumbnailUri;

    public MediaItem(NonBlankString id, AbstractMessageBuilder thumbnailUri, ThumbnailTransformation thumbnailTransformation, String label) {
        this.id = id;
        this.thumbnailUri = thumbnailUri;
        this.thumbnailTransformation = thumbnailTransformation;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        if (!Intrinsics2.areEqual(this.id, mediaItem.id)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.thumbnailUri, mediaItem.thumbnailUri)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.thumbnailTransformation, mediaItem.thumbnailTransformation)) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.label, (Object) mediaItem.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.value.hashCode();
        // Folds the four hashes as ((id*31 + uri)*31 + transformation)*31 + label. For example,
        // hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810. Every field is dereferenced here,
        // so none may be null, although the constructors do not check.
        return this.label.hashCode() + (((this.thumbnailTransformation.hashCode() + ((this.thumbnailUri.hashCode() + (hashCode * 31)) * 31)) * 31));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Media(id=");
        sb.append(this.id);
        sb.append(", thumbnailUri=");
        sb.append(this.thumbnailUri);
        sb.append(", thumbnailTransformation=");
        sb.append(this.thumbnailTransformation);
        sb.append(", label=");
        return ToStrings.appendLast(sb, this.label, ')');
    }

    /**
     * Bit 4 of mask replaces the transformation with IdentityTransformation.INSTANCE, and bit 8
     * replaces the label with an empty string. Other bits are ignored. For example, mask 12
     * applies both defaults, while mask 4 keeps the passed label.
     */
    public MediaItem(NonBlankString id, AbstractMessageBuilder thumbnailUri, ThumbnailTransformation thumbnailTransformation, String label, int mask) {
        this(id, thumbnailUri, (mask & 4) != 0 ? IdentityTransformation.INSTANCE : thumbnailTransformation,
                (mask & 8) != 0 ? "" : label);
    }
}
