/*
 * A concrete, non-final subclass of u84 that adds no members.
 */
package unnamed;

public class q84 extends u84 {
}
