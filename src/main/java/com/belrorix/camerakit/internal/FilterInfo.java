/*
 * Immutable description of a filter: an id, eight capability flags and a list of preset images.
 * equals compares all ten fields, hashCode folds the same ten with multiplier 31, and toString
 * prints them in declaration order. The constructor checks only presetImages through
 * IntrinsicChecks.c before storing every field.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class FilterInfo {

    public final NonBlankString id;
    public final boolean supportsTouch;

    public final boolean supportsPresets;

    public final boolean supportsExternalImage;
    public final boolean isFullTouchBlocking;
    public final boolean hasAudioEffect;
    public final boolean hasAudioAnalysis;
    public final boolean hasVideoEffect;

    public final boolean isRedirectToBitmojiAppRequired;
    /**
     * A raw java.util.List, whose hashCode depends on its elements. Changing the list after
     * construction therefore changes this object's hashCode.
     */
    public final List presetImages;

    @Override
    public final int hashCode() {
        // Reads id.value, so hashing needs a non-null id. Each flag then adds 1 or 0 before
        // another multiply by 31. For example, an id value hash of 2 with supportsTouch true gives
        // (62 + 1) * 31 = 1953 before supportsPresets is added.
        int base = id.value.hashCode() * 31;
        int one = 1;
        int bit = this.supportsTouch ? 1 : 0;
        if(bit != 0) {
            bit = 1;
        }

        int result = (base + bit) * 31;
        bit = this.supportsPresets ? 1 : 0;
        if(bit != 0) {
            bit = 1;
        }

        result = (result + bit) * 31;
        bit = this.supportsExternalImage ? 1 : 0;
        if(bit != 0) {
            bit = 1;
        }

        result = (result + bit) * 31;
        bit = this.isFullTouchBlocking ? 1 : 0;
        if(bit != 0) {
            bit = 1;
        }

        result = (result + bit) * 31;
        bit = this.hasAudioEffect ? 1 : 0;
        if(bit != 0) {
            bit = 1;
        }

        result = (result + bit) * 31;
        bit = this.hasAudioAnalysis ? 1 : 0;
        if(bit != 0) {
            bit = 1;
        }

        result = (result + bit) * 31;
        bit = this.hasVideoEffect ? 1 : 0;
        if(bit != 0) {
            bit = 1;
        }

        result = (result + bit) * 31;
        bit = this.isRedirectToBitmojiAppRequired ? 1 : 0;
        // For the last flag, one stays 1 when the flag is set and becomes 0 otherwise, so it adds
        // the same 1 or 0 as the others. presetImages' hash is added after the final multiply.
        if(bit == 0) {
            one = bit;
        }

        return (result + one) * 31 + this.presetImages.hashCode();
    }

    @Override
    public final String toString() {
        // Each label is appended with its field value. The builder, the preset list and the
        // closing character are then handed to ListFormatter.joinList, whose result is returned.
        StringBuilder builder = StringBuilders.newBuilder("FilterInfo(id=");
        builder.append(this.id);
        builder.append(", supportsTouch=");
        builder.append(this.supportsTouch);
        builder.append(", supportsPresets=");
        builder.append(this.supportsPresets);
        builder.append(", supportsExternalImage=");
        builder.append(this.supportsExternalImage);
        builder.append(", isFullTouchBlocking=");
        builder.append(this.isFullTouchBlocking);
        builder.append(", hasAudioEffect=");
        builder.append(this.hasAudioEffect);
        builder.append(", hasAudioAnalysis=");
        builder.append(this.hasAudioAnalysis);
        builder.append("");
        builder.append(this.hasVideoEffect);
        builder.append(", isRedirectToBitmojiAppRequired=");
        builder.append(this.isRedirectToBitmojiAppRequired);
        builder.append(", presetImages=");
        return ListFormatter.joinList(builder, this.presetImages, ')');
    }

    public FilterInfo(NonBlankString id, boolean supportsTouch, boolean supportsPresets, boolean supportsExternalImage, boolean isFullTouchBlocking, boolean hasAudioEffect, boolean hasAudioAnalysis, boolean hasVideoEffect, boolean isRedirectToBitmojiAppRequired, List presetImages) {
        // Only presetImages is checked here. id and the flags are stored exactly as passed.
        IntrinsicChecks.c(presetImages, "presetImages");
        this.id = id;
        this.supportsTouch = supportsTouch;
        this.supportsPresets = supportsPresets;
        this.supportsExternalImage = supportsExternalImage;
        this.isFullTouchBlocking = isFullTouchBlocking;
        this.hasAudioEffect = hasAudioEffect;
        this.hasAudioAnalysis = hasAudioAnalysis;
        this.hasVideoEffect = hasVideoEffect;
        this.isRedirectToBitmojiAppRequired = isRedirectToBitmojiAppRequired;
        this.presetImages = presetImages;
    }



    public final NonBlankString getId() {
        return id;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof FilterInfo)) {
            return false;
        }
        // id and presetImages go through IntrinsicChecks.a, while the eight flags use !=. The
        // first mismatch returns false, and anything that is not a FilterInfo is never equal.
        if(!IntrinsicChecks.a(this.id, ((FilterInfo)obj).id)) {
            return false;
        }
        if(this.supportsTouch != ((FilterInfo)obj).supportsTouch) {
            return false;
        }
        if(this.supportsPresets != ((FilterInfo)obj).supportsPresets) {
            return false;
        }
        if(this.supportsExternalImage != ((FilterInfo)obj).supportsExternalImage) {
            return false;
        }
        if(this.isFullTouchBlocking != ((FilterInfo)obj).isFullTouchBlocking) {
            return false;
        }
        if(this.hasAudioEffect != ((FilterInfo)obj).hasAudioEffect) {
            return false;
        }
        if(this.hasAudioAnalysis != ((FilterInfo)obj).hasAudioAnalysis) {
            return false;
        }
        if(this.hasVideoEffect != ((FilterInfo)obj).hasVideoEffect) {
            return false;
        }
        if(this.isRedirectToBitmojiAppRequired != ((FilterInfo)obj).isRedirectToBitmojiAppRequired) {
            return false;
        }
        return IntrinsicChecks.a(this.presetImages, ((FilterInfo)obj).presetImages);
    }
}
