package unnamed;

/** What MediaResult and its builder both answer. */
public interface MediaResultOrBuilder {
}
