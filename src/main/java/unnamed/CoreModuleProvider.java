/*
 * Lazily builds and caches three scoped objects for a core camera module and exposes the states of
 * the settings object. Each getter uses double-checked locking: the volatile holder starts as its
 * own UninitializedSentinel, which also serves as the lock, and afterwards holds the result of
 * ScopedProvider.checkResult. getSettings needs the frame source and overlay, and getFrameSource
 * needs the overlay, so a first call builds the overlay, then the frame source, then the settings,
 * all sharing one overlay instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CoreModuleProvider implements Component {
  public final CameraKitRequest component;
  public final Observable2<CoreStates> states;

  /**
   * overlayHolder caches the CoreSettings from getSettings, settingsHolder the MediaComponent from
   * getOverlay, and frameSourceHolder the FrameSource from getFrameSource.
   */
  public volatile Object overlayHolder;
  public volatile Object settingsHolder;
  public volatile Object frameSourceHolder;

  public CoreModuleProvider(CameraKitRequest component, Observable2<CoreStates> states) {
    overlayHolder = new UninitializedSentinel();
    settingsHolder = new UninitializedSentinel();
    frameSourceHolder = new UninitializedSentinel();

    this.states = states;
    this.component = component;
  }

  private CoreSettings getSettings() {
    Object value = this.overlayHolder;
    if (value instanceof UninitializedSentinel) {
      // The sentinel itself is locked and the field reread, so if another thread finished first
      // its value is used instead of building a second one.
      synchronized (value) {
        Object current = this.overlayHolder;
        if (current instanceof UninitializedSentinel) {
          Observable2<CoreStates> states = this.states;

          // Arguments are evaluated left to right, so getFrameSource builds the overlay and the
          // later getOverlay call returns the cached one; while this lock is held the frame-source
          // and overlay sentinel locks are taken in that order.
          value = Preconditions2.checkNotNull(new CoreSettings(
              states,
              getFrameSource(),
              getOverlay()), "Cannot return null from a non-@Nullable @Provides method");

          this.overlayHolder = ScopedProvider.checkResult(this.overlayHolder, value);
        } else {
          value = current;
        }
      }
    }

    return (CoreSettings) value;
  }

  private MediaComponent getOverlay() {
    Object value = this.settingsHolder;
    if (value instanceof UninitializedSentinel) {
      synchronized (value) {
        Object current = this.settingsHolder;
        if (current instanceof UninitializedSentinel) {
          CameraKitRequest component = this.component;
          TimeoutDisposable timeout = Preconditions2.checkNotNull(((ViewComponent) component).getTimeoutDisposable(), "Cannot return null from a non-@Nullable component method");

          component = this.component;
          QualifiedName name =
              Preconditions2.checkNotNull(((ViewComponent) component).getQualifiedName(), "Cannot return null from a non-@Nullable component method");

          // The overlay is named as the LoadingOverlay child of the component's qualified name and
          // uses the timer from the component's TimeoutDisposable.
          value = Preconditions2.checkNotNull(
              new ObservableFactory(name.child("LoadingOverlay"), timeout.timer), "Cannot return null from a non-@Nullable @Provides method");

          this.settingsHolder = ScopedProvider.checkResult(this.settingsHolder, value);
        } else {
          value = current;
        }
      }
    }

    return (MediaComponent) value;
  }

  private FrameSource getFrameSource() {
    Object value = this.frameSourceHolder;
    if (value instanceof UninitializedSentinel) {
      synchronized (value) {
        Object current = this.frameSourceHolder;
        if (current instanceof UninitializedSentinel) {
          CameraKitRequest component = this.component;
          // The state source and overlay group both come from the parent DefaultParentComponent
          // and must not be null.
          Observable2 stateSource = Preconditions2.checkNotNull(
              Preconditions2.checkNotNull(((DefaultParentComponent) ((ViewComponent) component).parent).getStateSource(),
                  "Cannot return null from a non-@Nullable component method"),
              "Cannot return null from a non-@Nullable component method");
          ViewComponent c = (ViewComponent) this.component;

          value = LensUtils.createFrameSource(stateSource,
              Preconditions2.checkNotNull(
                  Preconditions2.checkNotNull(((DefaultParentComponent) c.parent).getOverlayGroup(),
                      "Cannot return null from a non-@Nullable component method"),
                  "Cannot return null from a non-@Nullable component method"),
              getOverlay());

          this.frameSourceHolder = ScopedProvider.checkResult(this.frameSourceHolder, value);
        } else {
          value = current;
        }
      }
    }

    return (FrameSource) value;
  }

  @Override
  public Observable2 observe() {
    // The first call builds the whole lazy chain.
    return getSettings().getStates();
  }

  @Override
  public Disposable subscribe() {
    return observe().flow();
  }

  /**
   * Returns a new ModuleBuilder on each call.
   */
  public static FeatureState builder() {
    return new ModuleBuilder();
  }


  public static final CameraKitRequestFactory EMPTY_CONFIG = new CameraKitRequestFactory();
}
