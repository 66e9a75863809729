package unnamed;

/** Thrown when a value matches none of the branches it is tested against. */
public final class NoMatchingBranchException extends RuntimeException {
    public NoMatchingBranchException() {
        super();
    }
}
