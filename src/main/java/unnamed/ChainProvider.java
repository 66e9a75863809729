package unnamed;

/** Makes a chain from parameters. */
public interface ChainProvider {
    CompletableChain chain(Iterable params);
}
