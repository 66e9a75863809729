package unnamed;

/** A list of the protobuf copy that grows as values are appended. */
public interface FlexibleList {
}
