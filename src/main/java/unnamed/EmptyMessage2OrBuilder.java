package unnamed;

/** What EmptyMessage2 and its builder both answer. */
public interface EmptyMessage2OrBuilder {
}
