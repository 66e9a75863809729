/*
 * Declares an abstract base type that implements Merger without adding members.
 */
package unnamed;

public abstract class AbstractHandler implements Merger {
}
