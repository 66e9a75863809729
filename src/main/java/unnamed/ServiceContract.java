package unnamed;

/**
 * Interface that extends zx and declares no members of its own.
 */
public interface ServiceContract extends zx {
}
