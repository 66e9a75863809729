/*
 * A final class with no members; it can be instantiated but carries no state.
 */
package unnamed;

public final class LensExplorerScreenCompanion {
}
