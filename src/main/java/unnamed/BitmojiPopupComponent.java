/*
 * Wires up a popup feature by lazily building and caching four objects: a config holder, a media
 * component, a presenter operator and a presenter. Each is created at most once and then reused.
 * The presenter is built from the other three, and the operator also uses the same cached media
 * component, so they all share one instance. observe reads the popup-enabled flag from the
 * module's settings once, then switches to whatever the mapper built from this component emits.
 * Every module method is reached through a cast, so the module must be a CameraCarouselComponent
 * at runtime.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiPopupComponent implements Component {
   public static final ProviderFactory6 SHARED_INSTANCE = new ProviderFactory6();
   /**
    * Each cache field starts as its own sentinel object and is replaced by the built value;
    * volatile lets the unsynchronized first read see a finished value.
    */
   public volatile Object bitmojiPopupCache;
   public volatile Object componentCache;
   public volatile Object popupConfigCache;
   public volatile Object popupPresenterCache;
   public final BitmojiPopupModule module;
   public final Observable2<StatusSource> configProvider;
   public final Observable2<CameraState> sessionProvider;
   public final Observable2<Boolean> featureFlagProvider;

   public BitmojiPopupComponent(BitmojiPopupModule module, Observable2 configProvider, Observable2 sessionProvider, Observable2 featureFlagProvider) {
      // Every cache gets a separate sentinel, so the four lazy getters lock on different objects
      // and never block each other.
      this.popupConfigCache = new UninitializedSentinel();
      this.bitmojiPopupCache = new UninitializedSentinel();
      this.popupPresenterCache = new UninitializedSentinel();
      this.componentCache = new UninitializedSentinel();
      this.module = module;
      this.configProvider = configProvider;
      this.sessionProvider = sessionProvider;
      this.featureFlagProvider = featureFlagProvider;
   }

   public static ComponentBuilder createBuilder() {
      // Returns a fresh builder on each call.
      return new ComponentBuilderImpl();
   }

   private ViewModelHolder2 providePopupConfig() {
      Object config = this.popupConfigCache;
      // Double-checked init: the lock is the sentinel currently held in the field, so once the
      // field holds the real value, later calls skip locking entirely.
      if (config instanceof UninitializedSentinel) {
         synchronized (config) {
            Object current = this.popupConfigCache;
            // Re-read under the lock, since another thread may have stored the value between the
            // first check and acquiring the lock.
            if (current instanceof UninitializedSentinel) {
               // only checked for null, the settings themselves are not used here
               Preconditions2.checkNotNull(((CameraCarouselComponent) this.module).settings(), "Cannot return null from a non-@Nullable component method");
               current = (ViewModelHolder2) Preconditions2.checkNotNull(new ViewModelHolder2(Preconditions2.checkNotNull(((CameraCarouselComponent) this.module).aspectRatioProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions2.checkNotNull(((CameraCarouselComponent) this.module).moduleHolder, "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
               // checkResult receives the old field value and the new instance, and its result
               // becomes the cached value.
               this.popupConfigCache = ScopedProvider.checkResult(this.popupConfigCache, current);
            }

            config = current;
         }
      }

      return (ViewModelHolder2) config;
   }

   private MediaComponent provideBitmojiPopup() {
      Object popup = this.bitmojiPopupCache;
      if (popup instanceof UninitializedSentinel) {
         synchronized (popup) {
            Object current = this.bitmojiPopupCache;
            if (current instanceof UninitializedSentinel) {
               SizeSource sizes = Preconditions2.checkNotNull(((CameraCarouselComponent) this.module).sizeSource(), "Cannot return null from a non-@Nullable component method");
               // The media component is keyed by the source with a popup-specific part appended,
               // and is given the size source's provider.
               current = (MediaComponent) Preconditions2.checkNotNull(new ObservableFactory(Preconditions2.checkNotNull(((CameraCarouselComponent) this.module).sourceL(), "Cannot return null from a non-@Nullable component method").appendPart("LensBitmojiPopup"), sizes.provider), "Cannot return null from a non-@Nullable @Provides method");
               this.bitmojiPopupCache = ScopedProvider.checkResult(this.bitmojiPopupCache, current);
            }

            popup = current;
         }
      }

      return (MediaComponent) popup;
   }

   private Operator<PresenterState, PresenterState> providePresenterFactory() {
      Object presenterFactory = this.popupPresenterCache;
      if (presenterFactory instanceof UninitializedSentinel) {
         synchronized (presenterFactory) {
            Object current = this.popupPresenterCache;
            if (current instanceof UninitializedSentinel) {
               // Composes a lens transformer (feature flag, page source and the cached media
               // component) with a lifting operator over the session stream; calling
               // provideBitmojiPopup here may build that component first.
               current = (Operator) Preconditions2.checkNotNull(TransformerUtils.composeTransformers(new ComposedLensTransformer(this.featureFlagProvider, Preconditions2.checkNotNull(((CameraCarouselComponent) this.module).pageSource(), "Cannot return null from a non-@Nullable component method"), this.provideBitmojiPopup()), new LiftingOperator<>(this.sessionProvider)), "Cannot return null from a non-@Nullable @Provides method");
               this.popupPresenterCache = ScopedProvider.checkResult(this.popupPresenterCache, current);
            }

            presenterFactory = current;
         }
      }

      return (Operator) presenterFactory;
   }

   @Override
   public final Observable2 observe() {
      // take(1) reads only the first flag value, so later flag changes do not re-run the switch;
      // the mapper receives this component to build the enabled branch.
      return LensUtils.getFeatureFlags(Preconditions2.checkNotNull(((CameraCarouselComponent) this.module).settings(), "Cannot return null from a non-@Nullable component method")).observeFlag(LensNvKey.BITMOJI_POPUP_ENABLED).take(1L).switchMap(new PopupEnabledMapper(this));
   }

   @Override
   public final Disposable subscribe() {
      // Subscribes without handlers; the returned disposable is the only way to stop the flow.
      return this.observe().subscribe();
   }

   public final Presenter getPresenter() {
      Object presenter = this.componentCache;
      if (presenter instanceof UninitializedSentinel) {
         synchronized (presenter) {
            Object current = this.componentCache;
            if (current instanceof UninitializedSentinel) {
               // Building the presenter triggers the three other lazy getters, each locking its
               // own sentinel while this one holds the presenter lock.
               current = (Presenter) Preconditions2.checkNotNull(new Presenter(this.configProvider, this.providePopupConfig(), this.providePresenterFactory(), this.provideBitmojiPopup()), "Cannot return null from a non-@Nullable @Provides method");
               this.componentCache = ScopedProvider.checkResult(this.componentCache, current);
            }

            presenter = current;
         }
      }

      return (Presenter) presenter;
   }
}
