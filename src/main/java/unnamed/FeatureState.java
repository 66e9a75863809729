/*
 * Abstract BuilderBase specialization over CoreModuleProvider and FeatureStateConfig that yields
 * FeatureState.
 */
package unnamed;

public abstract class FeatureState extends BuilderBase<CoreModuleProvider, FeatureStateConfig, FeatureState> {
}
