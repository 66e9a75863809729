package unnamed;

/**
 * An item of a lens's image list (see {@link WithImagesState#items}), e.g. {@link IdleState}.
 */
public abstract class ImageItem {
}
