package unnamed;

/** An item of the image picker. */
public abstract class ImagePickerItem {
}
