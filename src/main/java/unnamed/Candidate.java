package unnamed;

/** A candidate value that a result combiner may wrap. */
public interface Candidate {
}
