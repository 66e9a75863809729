package unnamed;

/** The input that sample data is read from. */
public interface ExtractorSource {
}
