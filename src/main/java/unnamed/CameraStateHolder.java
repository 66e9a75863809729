/*
 * Builds three streams from the host config provider when constructed: an enabled-state
 * observable, a single enabled value computed on demand and exposed as an observable, and a
 * shown-count observable. The count stream drops consecutive repeated values and is shared among
 * its subscribers.
 */
package unnamed;

public final class CameraStateHolder implements CameraStateListener {

  public final ConfigProvider4 host;
  public final Observable2<Boolean> enabledState;

  public final ObservableSource<Boolean> enabledObservable;
  public final Observable2<Integer> count;

  public CameraStateHolder(ConfigProvider4 hostDelegate) {
    super();
    this.host = hostDelegate;
    enabledState = Observable2.create(new EnabledStateSupplier(this));
    TooltipEnabledCallable enabledSupplier = new TooltipEnabledCallable<>(this);
    Preconditions3.checkNotNull(enabledSupplier, "singleSupplier is null");
    enabledObservable = Preconditions2.just(
        new SingleFromCallable<Boolean>(enabledSupplier))
        .toObservable();
    count = Observable2.create(new TooltipShownCountCallable(this))
        .distinctUntilChanged()
        .share();
  }
}
