/*
 * Immutable value that describes an enabled media picker: a media repository, two option streams
 * and a flag that keeps selected media. Equality compares all four fields, hashing folds them
 * together with multipliers of 31, and toString prints them as Enabled(...).
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MediaPickerEnabledState extends AbstractHolder {

    public final ComponentFactory mediaRepository;

    public final Observable2 showEditForVideos;

    public final Observable2 showGalleryPicker;

    public final boolean retainSelectedMedia;

    public MediaPickerEnabledState(ComponentFactory componentFactory, Observable2 observable2, Observable2 observable22, boolean z) {
        super(0);
        Preconditions3.checkParameterNotNull(componentFactory, "mediaRepository");
        this.mediaRepository = componentFactory;
        this.showEditForVideos = observable2;
        this.showGalleryPicker = observable22;
        this.retainSelectedMedia = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPickerEnabledState)) {
            return false;
        }
        MediaPickerEnabledState other = (MediaPickerEnabledState) obj;
        return Preconditions3.areEqual(this.mediaRepository, other.mediaRepository) && Preconditions3.areEqual(this.showEditForVideos, other.showEditForVideos) && Preconditions3.areEqual(this.showGalleryPicker, other.showGalleryPicker) && this.retainSelectedMedia == other.retainSelectedMedia;
    }

    public int hashCode() {
        // Folds the fields in declaration order, counting the flag as 1 or 0; for example, hashes
        // of 1, 2 and 3 with true give ((1*31+2)*31+3)*31+1 = 31807. Both streams have to be
        // non-null here.
        int hashCode = (this.showGalleryPicker.hashCode() + ((this.showEditForVideos.hashCode() + (this.mediaRepository.hashCode() * 31)) * 31)) * 31;
        return hashCode + (this.retainSelectedMedia ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = StringBuilders.create("Enabled(mediaRepository=");
        builder.append(this.mediaRepository);
        builder.append(", showEditForVideos=");
        builder.append(this.showEditForVideos);
        builder.append(", showGalleryPicker=");
        builder.append(this.showGalleryPicker);
        builder.append(", retainSelectedMedia=");
        return ToStringHelper.finish(builder, this.retainSelectedMedia, ')');
    }
}
