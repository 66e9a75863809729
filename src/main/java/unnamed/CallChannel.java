/*
 * A marker interface with no methods, so it adds no behaviour.
 */
package unnamed;

public interface CallChannel {
}
