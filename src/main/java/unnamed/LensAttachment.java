package unnamed;

/** Something attached to a lens. */
public interface LensAttachment {
}
