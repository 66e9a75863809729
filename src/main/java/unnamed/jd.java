package unnamed;

/** Holds the extractor chosen for a stream, or null before one is chosen or after release. */
public final class jd {
    public ContainerExtractor b;
}
