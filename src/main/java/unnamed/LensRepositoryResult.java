package unnamed;

/** A result that a lens repository's observable emits for a stage it consumed. */
public interface LensRepositoryResult {
}
