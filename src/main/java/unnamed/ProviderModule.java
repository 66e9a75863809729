/*
 * Holds four source observables and exposes one observable, taken from a lazy holder built over an
 * ObservableInitializer for this module. factory is always CaptureModeCombiner.INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ProviderModule
  implements ConsumerObservablePair
{
  public final Observable2<LensSource> appInfoProvider;
  public final BinaryFunction<SessionInfo, IntPair, CaptureModeBase> factory;
  public final Observable2<SessionInfo> lazyComponent;
  public final Observable2<SessionInfo> presetProvider;
  public final Observable2<CameraSizeProperties> sessionProvider;
  public final Lazy2 target;
  
  /**
   * The parameters are assigned in order to appInfoProvider, sessionProvider, presetProvider and
   * lazyComponent.
   */
  public ProviderModule(Observable2<LensSource> paramp, Observable2<CameraSizeProperties> paramp1, Observable2<SessionInfo> paramp2, Observable2<SessionInfo> paramp3)
  {
    appInfoProvider = paramp;
    sessionProvider = paramp1;
    presetProvider = paramp2;
    lazyComponent = paramp3;
    // target wraps an ObservableInitializer given this module; getObservable returns target's
    // value cast to Observable2.
    target = Preconditions.lazy(new ObservableInitializer(this));
    factory = CaptureModeCombiner.INSTANCE;
  }
  
  @Override
  public final Observable2 getObservable()
  {
    return (Observable2)target.getValue();
  }
}
