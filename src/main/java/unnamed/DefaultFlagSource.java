/*
 * Supplies fixed flag values: falseProvider and every observed key yield Boolean.FALSE, and
 * defaultOptionsProvider yields NoOpSingleton.INSTANCE. The key passed to observe is ignored.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DefaultFlagSource implements ConfigContract {
  public static final DefaultFlagSource INSTANCE = new DefaultFlagSource();

  public static Observable2<Boolean> falseProvider() {
    return Observable2.of(Boolean.FALSE);
  }

  public static Observable2<FlagOptions> defaultOptionsProvider() {
    return Observable2.of(NoOpSingleton.INSTANCE);
  }

  @Override
  public final ValueStream<Boolean> observe(NonEmptyString key) {
    ValueStream emptyResult = ValueStream.just(Boolean.FALSE);
    return emptyResult;
  }
}
