package unnamed;

/** Reads and writes the extensions of messages of type T. */
public class ProtoExtensionSchema<T> {
}
