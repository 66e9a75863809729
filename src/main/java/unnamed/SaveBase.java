package unnamed;

/**
 * Base of the lens-persistence actions (SaveAction and its kind) that are handed on to a Sink.
 */
public abstract class SaveBase {
}
