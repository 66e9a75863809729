package unnamed;

/** A candidate made from the payload of another. */
public final class WrappedCandidate implements Candidate {
    public final Object payload;

    public WrappedCandidate(Object payload) {
        this.payload = payload;
    }
}
