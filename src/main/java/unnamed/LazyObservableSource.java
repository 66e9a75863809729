/*
 * Exposes lens analytics as an observable built lazily from the given lens source, so the supplier
 * runs on first use.
 */
package unnamed;

public final class LazyObservableSource implements LensAnalyticsSource
{
  public final Observable2<LensSource> source;
  public final LazyHolder lazyValue;

  public LazyObservableSource(final Observable2<LensSource> source)
  {
    this.source = source;
    this.lazyValue = CommonUtils.lazy(new LensSourceSupplier(this));
  }

  @Override
  public Observable2<LensAnalytics> analytics()
  {
    // The first call triggers LensSourceSupplier, and later calls return the cached value.
    return (Observable2<LensAnalytics>) lazyValue.getValue();
  }
}
