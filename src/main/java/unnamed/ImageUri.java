package unnamed;

public abstract class ImageUri {
}
