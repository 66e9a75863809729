package unnamed;

/** Turns a stream of Upstream values into a stream of Downstream values. */
public interface StreamTransformer3<Upstream, Downstream> {
    /** Returns the downstream stream that upstream becomes. */
    Object transform(Flowable2<Upstream> upstream);
}
