/*
 * Picker state naming an image set mode; equality, hashing and the text form are all based on that
 * single mode.
 */
package unnamed;

public final class ImagePickerState extends PickerControl {
    public final ImageSetKind mode;

    public ImagePickerState(ImageSetKind mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ImagePickerState) {
                ImagePickerState that = (ImagePickerState) object;
                return Preconditions.areEqual(this.mode, that.mode);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null mode hashes to 0 rather than throwing.
        return (mode != null) ? mode.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "ImagePicker(mode=" + mode + ')';
    }
}
