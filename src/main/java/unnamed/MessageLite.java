package unnamed;

/** A message of the protobuf copy. */
public interface MessageLite {
}
