package unnamed;

public interface ImageRequest {
}
