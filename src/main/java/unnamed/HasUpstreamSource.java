package unnamed;

/** An operator with one upstream source. */
public interface HasUpstreamSource<T> {
}
