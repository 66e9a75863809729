/*
 * Zero-argument function that, on each invoke, wraps the EventSystem's source in a new
 * ResultObserver and returns a new ProviderResult around it.
 */
package unnamed;

public final class ProviderLambda extends AbstractLambda implements ResultSupplier {

  @Override
  public final Object invoke() {
    ResultObserver observer = new ResultObserver(EventSystem.getSource(this.component));
    return new ProviderResult(observer);
  }

  public ProviderLambda(EventSystem eventSystemModule) {
    super(0);
    this.component = eventSystemModule;
  }

  public final EventSystem component;
}
