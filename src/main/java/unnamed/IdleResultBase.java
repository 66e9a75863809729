package unnamed;

/** Base of the idle results. */
public abstract class IdleResultBase {
}
