/*
 * For an item, returns one merged stream made of two parts: the item's cached status observable,
 * mapped and with repeats dropped, and an observable built from a single identity value, whose
 * errors switch to a fallback stream.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

@SuppressWarnings("unused")
public final class LensListeningMapper<T, R> implements Function {
  public final ConfidentialLabelComponent owner;
  public final boolean useNetworkScheduler;
  public final LensSource schedulerProvider;
  public final NonEmptyString dependency;
  public final String lensId;

  public LensListeningMapper(
      ConfidentialLabelComponent owner,
      boolean useNetworkScheduler,
      LensSource schedulerProvider,
      NonEmptyString dependency,
      String lensId) {
    super();
    this.owner = owner;
    this.useNetworkScheduler = useNetworkScheduler;
    this.schedulerProvider = schedulerProvider;
    this.dependency = dependency;
    this.lensId = lensId;
  }

  @Override
  public Object apply(Object p1) {
    final Item entry = (Item) p1;
    LensNvResult identityUpdate;
    // With the flag set, this waits for the first face tracker value; otherwise a single Unit is
    // ready at once.
    if (useNetworkScheduler) {
      identityUpdate =
          schedulerProvider.getFaceTracker().observe().first(null);
    } else {
      identityUpdate = LensNvResult.just(Unit2.INSTANCE);
    }
    Observable2 stateEvents = ((Observable2) owner.statusCache.get(entry));
    StringBuilders.newBuilder("Listening for ").append(entry.name).append(" status");
    LogSource logSource = LogSource.DALMENIX;
    // Merge interleaves both sources as they emit, and distinctUntilChanged drops a mapped state
    // equal to the one just before it.
    return Observable2.merge(
        stateEvents
            .map(new ProgressStateMapper2(this))
            .distinctUntilChanged(),
        identityUpdate
            .flatMapObservable(new ConfigMapper(this, entry))
            .onErrorResumeNext(new ConditionalMapper3(this)));
  }
}
