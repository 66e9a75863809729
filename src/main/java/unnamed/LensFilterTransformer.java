/*
 * Turns a stream of ComponentProvider values into a stream of Boolean filter results.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensFilterTransformer implements Operator<ComponentProvider, Boolean> {

    public final ConfigContract settings;

    public LensFilterTransformer(ConfigContract settings) {
        this.settings = settings;
    }

    @Override
    public final Publisher<Boolean> apply(Observable2<ComponentProvider> source) {
      // Each provider becomes a state, folded from (DefaultLensState, false) by
      // ProviderStateAccumulator, then repeats are dropped, mapped to a Boolean using settings,
      // and repeats dropped again.
      return source.map(ProviderStateMapper.INSTANCE)
        .scan(new Pair(DefaultLensState.INSTANCE, Boolean.FALSE), ProviderStateAccumulator.INSTANCE)
        .distinctUntilChanged()
        .map(new FilterResultMapper(this))
        .distinctUntilChanged();
    }
}
