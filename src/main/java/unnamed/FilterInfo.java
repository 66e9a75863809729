/*
 * Holds the description of one filter: an id, eight capability flags and a list of preset images,
 * with equality by value. Every field is final and set once by the constructor. equals, hashCode
 * and toString all read the same ten fields, so a new field has to be added to all three and to
 * the constructor, or equal objects could hash differently.
 */
package unnamed;

import java.util.List;

public final class FilterInfo {

    /**
     * Kept exactly as passed in; a null list hashes as 0.
     */
    public final List<Uri2> presetImages;

    /**
     * A null id contributes 0 to hashCode.
     */
    public final NonEmptyString filterId;

    public final boolean supportsTouch;

    public final boolean supportsPresets;

    public final boolean supportsExternalImage;

    public final boolean isFullTouchBlocking;

    public final boolean hasAudioEffect;

    public final boolean hasAudioAnalysis;

    public final boolean isBitmojiRequired;

    public final boolean isRedirectToBitmojiAppRequired;
    /**
     * The same reference returns true at once; otherwise anything that is not a FilterInfo gives
     * false, and fields are compared with the id first and the preset list last, stopping at the
     * first mismatch.
     */
    @Override public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FilterInfo)) {
                return false;
            }
            FilterInfo filterInfo = (FilterInfo) other;
            if (!Preconditions.areEqual(this.filterId, filterInfo.filterId)) {
                return false;
            }
            if (!(this.supportsTouch == filterInfo.supportsTouch)) {
                return false;
            }
            if (!(this.supportsPresets == filterInfo.supportsPresets)) {
                return false;
            }
            if (!(this.supportsExternalImage == filterInfo.supportsExternalImage)) {
                return false;
            }
            if (!(this.isFullTouchBlocking == filterInfo.isFullTouchBlocking)) {
                return false;
            }
            if (!(this.hasAudioEffect == filterInfo.hasAudioEffect)) {
                return false;
            }
            if (!(this.hasAudioAnalysis == filterInfo.hasAudioAnalysis)) {
                return false;
            }
            if (!(this.isBitmojiRequired == filterInfo.isBitmojiRequired)) {
                return false;
            }
            if (!(this.isRedirectToBitmojiAppRequired == filterInfo.isRedirectToBitmojiAppRequired)) {
                return false;
            }
            if (!Preconditions.areEqual(this.presetImages, filterInfo.presetImages)) {
                return false;
            }
        }
        return true;
    }
    /**
     * Folds the fields in the same order as equals, multiplying the running total by 31 after each
     * one: a true flag adds 1, a false flag adds 0 and a null reference adds 0. Example: with a
     * null id and list and only isRedirectToBitmojiAppRequired true, the total stays 0 through i8,
     * then (0 + 1) * 31 = 31, and adding 0 for the list returns 31. Overflow wraps as plain int
     * arithmetic.
     */
    @Override public final int hashCode() {
        NonEmptyString nonEmptyString = this.filterId;
        int hashCode = (nonEmptyString != null ? nonEmptyString.hashCode() : 0) * 31;
        boolean z = this.supportsTouch;
        int i = 1;
        if (z) {
            z = true;
        }
        int i2 = (hashCode + (z ? 1 : 0)) * 31;
        boolean z2 = this.supportsPresets;
        if (z2) {
            z2 = true;
        }
        int i3 = (i2 + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.supportsExternalImage;
        if (z3) {
            z3 = true;
        }
        int i4 = (i3 + (z3 ? 1 : 0)) * 31;
        boolean z4 = this.isFullTouchBlocking;
        if (z4) {
            z4 = true;
        }
        int i5 = (i4 + (z4 ? 1 : 0)) * 31;
        boolean z5 = this.hasAudioEffect;
        if (z5) {
            z5 = true;
        }
        int i6 = (i5 + (z5 ? 1 : 0)) * 31;
        boolean z6 = this.hasAudioAnalysis;
        if (z6) {
            z6 = true;
        }
        int i7 = (i6 + (z6 ? 1 : 0)) * 31;
        boolean z7 = this.isBitmojiRequired;
        if (z7) {
            z7 = true;
        }
        int i8 = (i7 + (z7 ? 1 : 0)) * 31;
        // Here i, set to 1 above, is the last flag's contribution and drops to 0 when that flag is
        // false.
        if (!this.isRedirectToBitmojiAppRequired) {
            i = 0;
        }
        int i9 = (i8 + i) * 31;
        List<Uri2> list = this.presetImages;
        return i9 + (list != null ? list.hashCode() : 0);
    }

    /**
     * Prints filterId under the label id; the other fields keep their own names and follow the
     * order used by equals.
     */
    @Override public final String toString() {
        StringBuilder  sb = TextUtils2.newBuilder("FilterInfo(id=");
        sb.append(this.filterId);
        sb.append(", supportsTouch=");
        sb.append(this.supportsTouch);
        sb.append(", supportsPresets=");
        sb.append(this.supportsPresets);
        sb.append(", supportsExternalImage=");
        sb.append(this.supportsExternalImage);
        sb.append(", isFullTouchBlocking=");
        sb.append(this.isFullTouchBlocking);
        sb.append(", hasAudioEffect=");
        sb.append(this.hasAudioEffect);
        sb.append(", hasAudioAnalysis=");
        sb.append(this.hasAudioAnalysis);
        sb.append(", isBitmojiRequired=");
        sb.append(this.isBitmojiRequired);
        sb.append(", isRedirectToBitmojiAppRequired=");
        sb.append(this.isRedirectToBitmojiAppRequired);
        sb.append(", presetImages=");
        sb.append(this.presetImages);
        sb.append(")");
        return sb.toString();
    }
    /**
     * The hasAudio argument fills hasAudioEffect. The wildcard list is cast to List<Uri2> and
     * stored without a copy, so later changes made through the caller's list also change what
     * equals, hashCode and toString see.
     */
    public FilterInfo(NonEmptyString id, boolean supportsTouch, boolean supportsPresets, boolean supportsExternalImage, boolean isFullTouchBlocking, boolean hasAudio, boolean hasAudioAnalysis, boolean isBitmojiRequired, boolean isRedirectToBitmojiAppRequired, List<? extends Uri2> presetImages) {
        super();
        this.filterId = id;
        this.supportsTouch = supportsTouch;
        this.supportsPresets = supportsPresets;
        this.supportsExternalImage = supportsExternalImage;
        this.isFullTouchBlocking = isFullTouchBlocking;
        this.hasAudioEffect = hasAudio;
        this.hasAudioAnalysis = hasAudioAnalysis;
        this.isBitmojiRequired = isBitmojiRequired;
        this.isRedirectToBitmojiAppRequired = isRedirectToBitmojiAppRequired;
        this.presetImages = (List<Uri2>)presetImages;
    }
}
