package unnamed;

/**
 * What a text matcher has found so far.
 */
public interface ParseContext {
}
