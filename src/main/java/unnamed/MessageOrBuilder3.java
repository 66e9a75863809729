package unnamed;

/** What EmptyProtoMessage and its builder both answer. */
public interface MessageOrBuilder3 {
}
