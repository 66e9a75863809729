package unnamed;

public interface ImageRequest {
    /** The uri the request loads. */
    String getUri();
}
