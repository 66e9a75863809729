/*
 * Marker interface that adds no members of its own to Disposer.
 */
package unnamed;

public interface AnalyticsSource extends Disposer {
}
