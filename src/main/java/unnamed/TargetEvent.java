package unnamed;

/** An event aimed at a target. */
public interface TargetEvent {
}
