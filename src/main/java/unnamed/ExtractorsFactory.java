package unnamed;

/** Makes new extractors. */
public interface ExtractorsFactory {
    ContainerExtractor[] a();
}
