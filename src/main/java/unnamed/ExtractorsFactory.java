package unnamed;

/** Makes new extractors. */
public interface ExtractorsFactory {
    f4[] a();
}
