package unnamed;

/** Marks an image uri that asks for the image again. */
public interface ReRequest {
}
