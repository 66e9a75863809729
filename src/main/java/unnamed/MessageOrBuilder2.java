package unnamed;

/** What DataMessage and its builder both answer. */
public interface MessageOrBuilder2 {
}
