/*
 * Component exposing four Boolean streams: loading, enabled, available and premium.
 */
package unnamed;

public interface FeatureFlags3 extends Component {

  Observable2<Boolean> isLoading();

  Observable2<Boolean> isEnabled();

  Observable2<Boolean> isAvailable();

  Observable2<Boolean> isPremium();
}
