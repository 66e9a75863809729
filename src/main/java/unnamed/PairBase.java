package unnamed;

/** A candidate that carries a payload. */
public abstract class PairBase implements Candidate {
    public abstract Object getPayload();
}
