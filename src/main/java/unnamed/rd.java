package unnamed;

/** A queue of the samples of one track. */
public interface rd {
    /** Empties the queue; {@code resetUpstreamFormat} also forgets the format. */
    void a(boolean resetUpstreamFormat);

    /** Frees the queue's resources. */
    void f();
}
