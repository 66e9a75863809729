package unnamed;

/** Makes new extractors. */
public interface h4 {
    f4[] a();
}
