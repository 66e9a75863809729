/*
 * Declares an abstract class implementing EventPayload that adds no members itself.
 */
package unnamed;

public abstract class u72 implements EventPayload {
}
