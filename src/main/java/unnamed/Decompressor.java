/*
 * Declares an interface with no members, which any class may implement.
 */
package unnamed;

public interface Decompressor {
}
