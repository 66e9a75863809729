/*
 * SessionStore that does nothing. Its one shared instance hands out EmptyConsumer2.INSTANCE as
 * consumer and the source from LensesUtils.emptyValueSource() as observable.
 */
package unnamed;

public final class DefaultModuleProvider implements SessionStore {
  public static final DefaultModuleProvider INSTANCE = new DefaultModuleProvider();

  @Override
  public final ValueConsumer2<BaseSubscriptionBase> getConsumer() {
    return EmptyConsumer2.INSTANCE;
  }

  @Override
  public final Observable2<StoreEvent> getObservable() {
    return LensesUtils.emptyValueSource();
  }
}
