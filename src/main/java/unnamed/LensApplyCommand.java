package unnamed;

/** The command that applies a lens. */
public interface LensApplyCommand extends LensCommand {
}
