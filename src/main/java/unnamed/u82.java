/*
 * Declares an abstract class that has no fields or methods.
 */
package unnamed;

public abstract class u82 {
}
