package unnamed;

/** What a generated message and its builder both answer. */
public interface MessageOrBuilderBase {
}
