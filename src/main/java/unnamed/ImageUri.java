package unnamed;

public abstract class ImageUri {
    /** The uri of the local file that {@code uri} ("file://" and a path) names. */
    public static FileUris fromString(String uri) {
        return new FileUris(uri);
    }
}
