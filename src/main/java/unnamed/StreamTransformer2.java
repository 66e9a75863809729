package unnamed;

/**
 * Turns an upstream result stream into a downstream source.
 */
public interface StreamTransformer2<Upstream, Downstream> {
    Object transform(LensNvResult<Upstream> upstream);
}
