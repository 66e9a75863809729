/*
 * Exposes lens snapshots from lensCache, a lazy holder built by LensCacheFactory, which receives
 * this object and so its lens source stream, repository and enabled flag stream. sectionCache is a
 * second lazy holder built by ObservePresetAction. emptyState gives a one-item stream of the empty
 * lens entry.
 */
package unnamed;

public final class LensSource5 implements ConsumerObservablePair {

  public final Observable2<LensSource> configSource;
  public final GroupLensRepository connectivity;
  public final Observable2<Boolean> enabled;

  public final LazyHolder lensCache;
  public final LazyHolder sectionCache;

  public static Observable2<LensEntry> emptyState() {
    return Observable2.just(LensEntry.EMPTY);
  }

  public LensSource5(
          Observable2<LensSource> availableLenseSources,
          GroupLensRepository connectivityProvider,
          Observable2<Boolean> enabledLensesProvider) {

    // The three inputs are assigned before the holders are created, because both factories are
    // handed this object.
    configSource = availableLenseSources;
    connectivity = connectivityProvider;
    enabled = enabledLensesProvider;

    lensCache =
            Preconditions2.lazyOf(
                    new LensCacheFactory(this));

    sectionCache = Preconditions2.lazyOf(new ObservePresetAction(this));
  }

  @Override
  public Observable2<LensSnapshot> getObservable() {
    return (Observable2) lensCache.getValue();
  }
}
