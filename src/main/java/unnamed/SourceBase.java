/*
 * Declares an abstract class that has no members of its own.
 */
package unnamed;

public abstract class SourceBase {
}
