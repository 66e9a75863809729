package unnamed;

/** A list of the protobuf copy that holds unboxed values. */
public interface PrimitiveList {
}
