package unnamed;

/** Base of the hint handlers. */
public abstract class HintHandler {
}
