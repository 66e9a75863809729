/*
 * Each call returns a consumer that forwards values to the stream the TriggerResolver held at that
 * moment, so a later reassignment of source.stream is not seen.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FilterFunctionFactory extends KotlinLambda implements NoParamFunction {
  public final TriggerResolver source;

  @Override
  public final ValueConsumer3 e() {
    AbstractWrapper stream = source.stream;
    return value -> stream.accept((Object) value);
  }

  public FilterFunctionFactory(TriggerResolver triggerResolver) {
    super(0);
    this.source = triggerResolver;
  }
}
