package unnamed;

/**
 * Interface that declares no members of its own beyond those inherited from Disposer.
 */
public interface Reporter2 extends Disposer {
}
