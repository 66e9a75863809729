package unnamed;

/** A collection of the protobuf copy that holds unboxed values. */
public interface PrimitiveNonBoxedCollection {
}
