package unnamed;

/** A command sent to a lens. */
public interface LensCommand {
}
