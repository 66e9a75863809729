package unnamed;

/** Marks a response of the image picker. */
public interface ImagePickerResponse {
}
