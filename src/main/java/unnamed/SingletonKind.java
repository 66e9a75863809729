package unnamed;

/**
 * The kind SerializableSingleton declares under the name Priority2; it holds no members. The
 * Priority2 of this package is another thing: a comparable instant.
 */
public interface SingletonKind {
}
