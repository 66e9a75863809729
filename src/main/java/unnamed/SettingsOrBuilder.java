/*
 * Marker interface that adds no members to Disposer.
 */
package unnamed;

public interface SettingsOrBuilder extends Disposer {
}
