package unnamed;

/** Marks an AR object among the values of a stream. */
public interface ArObject {
}
