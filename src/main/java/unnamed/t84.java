/*
 * Declares a concrete class that extends u84 and adds no members.
 */
package unnamed;

public class t84 extends u84 {
}
