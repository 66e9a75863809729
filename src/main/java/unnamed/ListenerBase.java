package unnamed;

/**
 * Adds no members of its own beyond those of Bundle2.
 */
public abstract class ListenerBase extends Bundle2 {
}
