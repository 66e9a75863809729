/*
 * Describes one preset image as a lens content source: a preset id, a full-size uri, a thumbnail
 * uri and an index. The getters return the preset id as content info and return both uris
 * unchanged. equals and hashCode both cover all four fields, so instances behave as value keys.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PresetImage extends LensContentSource {
    public final int index;
    public final NonBlankString presetId;
    public final AbstractMessageBuilder uri;
    public final AbstractMessageBuilder thumbnailUri;

    /**
     * uri and thumbnailUri go through Preconditions3.c before assignment, but presetId does not.
     * hashCode reads presetId.value, so a presetId must be supplied before the object is hashed.
     */
    public PresetImage(NonBlankString presetId, AbstractMessageBuilder uri, AbstractMessageBuilder thumbnailUri, int index) {
        super(0);
        Preconditions3.c(uri, "uri");
        Preconditions3.c(thumbnailUri, "thumbnailUri");
        this.presetId = presetId;
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof PresetImage)) {
            return false;
        }

        if(!Preconditions3.a(this.presetId, ((PresetImage)other).presetId)) {
            return false;
        }

        if(!Preconditions3.a(this.uri, ((PresetImage)other).uri)) {
            return false;
        }

        if(!Preconditions3.a(this.thumbnailUri, ((PresetImage)other).thumbnailUri)) {
            return false;
        }

        if(this.index != ((PresetImage)other).index) {
            return false;
        }

        return true;
    }

    @Override  // com.belrorix.camerakit.internal.LensContentSource
    public NonBlankString getContentInfo() {
        return this.presetId;
    }

    @Override  // com.belrorix.camerakit.internal.LensContentSource
    public AbstractMessageBuilder getThumbnailUri() {
        return this.thumbnailUri;
    }

    @Override  // com.belrorix.camerakit.internal.LensContentSource
    public AbstractMessageBuilder getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        // Combines presetId.value, uri, thumbnailUri and index with multiplier 31 as ((p * 31 + u)
        // * 31 + t) * 31 + index. Images that are identical except for index 1 and index 2
        // therefore hash 1 apart.
        int result = this.presetId.value.hashCode() * 31 + this.uri.hashCode();
        return  ((result * 0x1F) + this.thumbnailUri.hashCode()) * 0x1F + this.index;
    }

    @Override
    public String toString() {
        return "PresetImage(id=" + this.presetId + ", uri=" + this.uri + ", thumbnailUri=" + this.thumbnailUri + ", index=" + this.index + ")";
    }
}
