package unnamed;

/**
 * Base of hash functions: newHasher gives a hasher to feed bytes to.
 */
public abstract class HashFunctionBase {
    public abstract HashFunnel newHasher();
}
