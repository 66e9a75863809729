package unnamed;

/**
 * Base for stop states. It adds nothing to StateBase.
 */
public abstract class AbstractStopState extends StateBase {
}
