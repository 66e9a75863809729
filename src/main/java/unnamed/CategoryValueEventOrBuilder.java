package unnamed;

/** What CategoryValueEvent and its builder both answer. */
public interface CategoryValueEventOrBuilder {
}
