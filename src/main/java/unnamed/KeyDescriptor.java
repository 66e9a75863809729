package unnamed;

/** Describes a key: {@link #keyType()} is the type its values must fit. */
public interface KeyDescriptor {
    KeyType keyType();
}
