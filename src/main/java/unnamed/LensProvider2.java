/*
 * Declares a disposer subtype that adds no members.
 */
package unnamed;

public interface LensProvider2 extends Disposer {
}
