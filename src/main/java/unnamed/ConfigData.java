/*
 * Declares an interface that has no members to implement.
 */
package unnamed;

public interface ConfigData {
}
