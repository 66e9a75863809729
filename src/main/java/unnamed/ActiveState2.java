/*
 * Abstract base for active variants of the result type; it declares no members.
 */
package unnamed;

public abstract class ActiveState2 extends ResultTransformer3 {
}
