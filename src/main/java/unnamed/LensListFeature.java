/*
 * Subscriber of lens list events that exposes its factory as a shared constant.
 */
package unnamed;

public interface LensListFeature extends ActionSubscriber<LensListEvent> {
   LensListFeatureFactory FACTORY = LensListFeatureFactory.INSTANCE;
}
