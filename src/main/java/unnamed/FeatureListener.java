/*
 * Interface that subscribes to FeatureKey actions and adds no members.
 */
package unnamed;

public interface FeatureListener extends ActionSubscriber<FeatureKey> {
}
