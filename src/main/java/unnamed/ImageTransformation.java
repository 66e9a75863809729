package unnamed;

/** A transformation applied to an image before it is shown. */
public interface ImageTransformation {
}
