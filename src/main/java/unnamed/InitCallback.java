package unnamed;

/** Told when an init task has run. */
public interface InitCallback {
}
