package unnamed;

/** Turns a stream of Upstream values into a stream of Downstream values. */
public interface StreamTransformer3<Upstream, Downstream> {
}
