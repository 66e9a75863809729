package unnamed;

/**
 * Base of lens features.
 */
public abstract class FeatureBase {
}
