/*
 * Consumer of FeatureBase values that declares nothing beyond ValueConsumer2.
 */
package unnamed;

public interface ResultObserver4 extends ValueConsumer2<FeatureBase> {}
