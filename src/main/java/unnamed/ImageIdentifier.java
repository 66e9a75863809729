package unnamed;

/** Identifies an image; the key under which a registry keeps its handlers. */
public interface ImageIdentifier {
}
