/*
 * Declares an abstract class with no members, which t84 extends directly.
 */
package unnamed;

public abstract class u84 {
}
