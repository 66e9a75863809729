/*
 * Turns a trigger state stream into a running scan folded by SelectorBiFunction, then shares it
 * among subscribers.
 */
package unnamed;

public final class ResultTransformer2 implements ObservableTransformer<TriggerState, TriggerState> {
  @Override
  public Publisher apply(Observable2 lensProgress) {
    return lensProgress.scan(SelectorBiFunction.INSTANCE).share();
  }
}
