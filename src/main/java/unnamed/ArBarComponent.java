/*
 * Wires the AR bar feature by keeping the streams and flags passed in at construction and building
 * its collaborators lazily. Each built collaborator is kept in its own field, so later calls
 * return the same object. observe() merges the carousel feature builder's stream with the stream
 * pipeline's stream, and subscribe() simply subscribes to that merge. The provider methods call
 * one another, so the first use of the pipeline also builds the state operator, state provider,
 * media component and item operator. Shared services come from the base component cast to
 * DaggerComponentImpl, so any other BaseComponent implementation fails with ClassCastException on
 * first use.
 */
package unnamed;

import android.view.ViewStub;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.core.camera.R;

public final class ArBarComponent implements Component, LensSource {
   // Each scoped instance starts as a sentinel and is replaced once on first use (double-checked locking).
   public volatile Object timeConverter = new UninitializedSentinel();
   public volatile Object stateProvider = new UninitializedSentinel();
   public volatile Object mediaComponent = new UninitializedSentinel();
   public volatile Object featureBuilder = new UninitializedSentinel();
   public volatile Object itemOperator = new UninitializedSentinel();
   public volatile Object stateOperator = new UninitializedSentinel();
   public volatile Object pipelineFactory = new UninitializedSentinel();
   /**
    * Supplies the time source, media component factory, tag factory, state source and inflation
    * context, always reached through a DaggerComponentImpl cast.
    */
   public final BaseComponent baseComponent;
   public final Observable2<UnitValue> unitValueSource;
   public final Observable2<ItemSource> itemSource;
   public final Observable2<ViewStub> viewStubSource;
   public final Observable2<Rectangle> rectangleSource;
   public final Observable2<Boolean> stateEnabled;
   public final FeatureFlags3 featureFlags;
   public final ValueConsumer2<ActionEvent> actionConsumer;
   public final Observable2<Boolean> itemEnabled;
   public static final RequestFactory6 FACTORY = new RequestFactory6();

   public ArBarComponent(BaseComponent baseComponent, Observable2<UnitValue> unitValueSource, Observable2<Boolean> stateEnabled, Observable2<ItemSource> itemSource, Observable2<Rectangle> rectangleSource, Observable2<ViewStub> viewStubSource, FeatureFlags3 featureFlags, ValueConsumer2<ActionEvent> actionConsumer, Observable2<Boolean> itemEnabled) {
      this.baseComponent = baseComponent;
      this.viewStubSource = viewStubSource;
      this.rectangleSource = rectangleSource;
      this.unitValueSource = unitValueSource;
      this.itemSource = itemSource;
      this.stateEnabled = stateEnabled;
      this.featureFlags = featureFlags;
      this.actionConsumer = actionConsumer;
      this.itemEnabled = itemEnabled;
   }

   @Override
   public final Observable2 observe() {
      // Wraps the feature builder in a one-element set for combineSources, then merges that with
      // the pipeline's own stream, so subscribing starts both sides.
      return Observable2.merge(LensUtils.combineSources(FixedSet.of(this.provideFeatureBuilder())), this.providePipelineFactory().observe());
   }

   @Override
   public final Disposable subscribe() {
      // The returned Disposable is the only handle for stopping both merged streams.
      return this.observe().subscribe();
   }

   /**
    * Builds the pipeline from the item stream passed through the item operator, plus the state
    * operator, state provider, media component, time source and action consumer.
    */
   private StreamPipelineFactory providePipelineFactory() {
      Object local = this.pipelineFactory;
      if (local instanceof UninitializedSentinel) {
         synchronized (local) {
            // Re-read under the lock, because another thread may have finished building while this
            // one waited; the volatile field makes that value visible, so a second instance is
            // never built.
            local = this.pipelineFactory;
            if (local instanceof UninitializedSentinel) {
               Observable2<ItemSource> items = this.itemSource;
               Operator<StatefulBase, StatefulBase> stateOperator = this.provideStateOperator();
               StateProvider provider = this.provideStateProvider();
               MediaComponent media = this.provideMediaComponent();
               TimeSource timeSource = Preconditions2.checkNotNull(((DaggerComponentImpl) this.baseComponent).timeSource(), "Cannot return null from a non-@Nullable component method");
               ValueConsumer2<ActionEvent> actions = this.actionConsumer;
               Operator<ItemSource, ItemSource> itemOperator = this.provideItemOperator();
               local = Preconditions2.checkNotNull(new StreamPipelineFactory(items.compose(itemOperator), stateOperator, provider, media, timeSource, actions), "Cannot return null from a non-@Nullable @Provides method");
               // The field is written before the lock is released, so threads blocked on the same
               // sentinel see the built value when they re-read it.
               this.pipelineFactory = ScopedProvider.reentrantCheck(this.pipelineFactory, local);
            }
         }
      }

      return (StreamPipelineFactory) local;
   }

   /**
    * Always resolves to the shared DefaultTimeConverter.INSTANCE; it is used only by
    * provideStateProvider.
    */
   private TimeConverter provideTimeConverter() {
      Object local = this.timeConverter;
      if (local instanceof UninitializedSentinel) {
         synchronized (local) {
            local = this.timeConverter;
            if (local instanceof UninitializedSentinel) {
               local = Preconditions2.checkNotNull(DefaultTimeConverter.INSTANCE, "Cannot return null from a non-@Nullable @Provides method");
               this.timeConverter = ScopedProvider.reentrantCheck(this.timeConverter, local);
            }
         }
      }

      return (TimeConverter) local;
   }

   /**
    * Creates one media component named from a tag built for "ArBarComponent" and the factory's
    * name, shared by the pipeline and the state operator.
    */
   private MediaComponent provideMediaComponent() {
      Object local = this.mediaComponent;
      if (local instanceof UninitializedSentinel) {
         synchronized (local) {
            local = this.mediaComponent;
            if (local instanceof UninitializedSentinel) {
               MediaComponentFactory factory = Preconditions2.checkNotNull(((DaggerComponentImpl) this.baseComponent).mediaComponentFactory(), "Cannot return null from a non-@Nullable component method");
               ComponentTag tag = Preconditions2.checkNotNull(((DaggerComponentImpl) this.baseComponent).tagFactory(), "Cannot return null from a non-@Nullable component method").create("ArBarComponent");
               local = Preconditions2.checkNotNull(new QualifiedName(tag, factory.name), "Cannot return null from a non-@Nullable @Provides method");
               this.mediaComponent = ScopedProvider.reentrantCheck(this.mediaComponent, local);
            }
         }
      }

      return (MediaComponent) local;
   }

   /**
    * Each component instance gets its own LensStateStore, and the same StateHolder is handed to
    * both the feature builder and the pipeline, so they read and write one state.
    */
   public final StateProvider provideStateProvider() {
      Object local = this.stateProvider;
      if (local instanceof UninitializedSentinel) {
         synchronized (local) {
            local = this.stateProvider;
            if (local instanceof UninitializedSentinel) {
               TimeConverter converter = this.provideTimeConverter();
               TimeSource timeSource = Preconditions2.checkNotNull(((DaggerComponentImpl) this.baseComponent).timeSource(), "Cannot return null from a non-@Nullable component method");
               local = Preconditions2.checkNotNull(new StateHolder(new LensStateStore(), converter, timeSource), "Cannot return null from a non-@Nullable @Provides method");
               this.stateProvider = ScopedProvider.reentrantCheck(this.stateProvider, local);
            }
         }
      }

      return (StateProvider) local;
   }

   /**
    * Builds the carousel feature: a builder for this component fed by the rectangle stream, a hint
    * view inflated from the view stub stream on a media scheduler, and the state provider and unit
    * values.
    */
   private Builder<? extends Component> provideFeatureBuilder() {
      Object local = this.featureBuilder;
      if (local instanceof UninitializedSentinel) {
         synchronized (local) {
            local = this.featureBuilder;
            if (local instanceof UninitializedSentinel) {
               StateProvider provider = this.provideStateProvider();
               Observable2<ViewStub> stubSource = this.viewStubSource;
               Observable2<Rectangle> rectangles = this.rectangleSource;
               Observable2<UnitValue> unitValues = this.unitValueSource;
               LayoutBinding binding = LayoutBinding.DEFAULT;
               FeatureBuilderFactory builderFactory = FeatureBuilderFactories.INSTANCE;
               FeatureBuilder builder = FeatureBuilderFactory.forComponent(this).withSource(rectangles);
               MediaComponent media = Preconditions2.checkNotNull(((DaggerComponentImpl) ((ArBarComponent) builder.component()).baseComponent).mediaComponentFactory(),
                     "Cannot return null from a non-@Nullable component method")
                     .create(Preconditions2.checkNotNull(((DaggerComponentImpl) ((ArBarComponent) builder.component()).baseComponent).tagFactory(),
                     "Cannot return null from a non-@Nullable component method"),
                     "");
               int hintLayout = R.layout.lenses_camera_ar_bar_hint_view;
               Class eventSourceClass = TypedEventSource.class;
               InflationContext context = Preconditions2.checkNotNull(((DaggerComponentImpl) ((ArBarComponent) builder.component()).baseComponent).inflationContext,
                     "Cannot return null from a non-@Nullable component method");
               // replay().refCount() lets several subscribers share one inflated view while at
               // least one subscriber remains, instead of inflating the stub once per subscriber.
               Observable2 viewSource = stubSource.compose(new ViewStubInflater(hintLayout, eventSourceClass, context, false, false)).map(ViewCastFunction.INSTANCE).subscribeOn(media.scheduler())
                     .observeOn(media.scheduler()).replay().refCount();
               // withSource must return a FeatureBuilderImpl; any other builder type fails here
               // with ClassCastException.
               FeatureBuilderImpl builderImpl = (FeatureBuilderImpl) builder;
               if (viewSource == null) {
                  throw new NullPointerException();
               }
               builderImpl.viewSource = viewSource;
               // The builder already carries the view source set above, so it must be fully
               // configured before it is wrapped here.
               local = Preconditions2.checkNotNull(new CarouselProvider(builder, provider, unitValues), "Cannot return null from a non-@Nullable @Provides method");
               this.featureBuilder = ScopedProvider.reentrantCheck(this.featureBuilder, local);
            }
         }
      }

      return (Builder) local;
   }

   /**
    * Gates or transforms the item stream using the itemEnabled flag stream.
    */
   private Operator<ItemSource, ItemSource> provideItemOperator() {
      Object local = this.itemOperator;
      if (local instanceof UninitializedSentinel) {
         synchronized (local) {
            local = this.itemOperator;
            if (local instanceof UninitializedSentinel) {
               Observable2<Boolean> enabled = this.itemEnabled;
               local = Preconditions2.checkNotNull(new ComposedTransformer(enabled), "Cannot return null from a non-@Nullable @Provides method");
               this.itemOperator = ScopedProvider.reentrantCheck(this.itemOperator, local);
            }
         }
      }

      return (Operator) local;
   }

   /**
    * Chains a stateful operator, built from the enabled flag, the base component's state source
    * and the media component, with an operator gated by the feature flags.
    */
   private Operator<StatefulBase, StatefulBase> provideStateOperator() {
      Object local = this.stateOperator;
      if (local instanceof UninitializedSentinel) {
         synchronized (local) {
            local = this.stateOperator;
            if (local instanceof UninitializedSentinel) {
               Observable2<Boolean> enabled = this.stateEnabled;
               Observable2 states = Preconditions2.checkNotNull(((DaggerComponentImpl) this.baseComponent).stateSource(), "Cannot return null from a non-@Nullable component method");
               FeatureFlags3 flags = this.featureFlags;
               MediaComponent media = this.provideMediaComponent();
               local = Preconditions2.checkNotNull(Operators.chain(new StatefulOperator(enabled, states, media), new FlagGatedOperator(flags.flags())),
                     "Cannot return null from a non-@Nullable @Provides method");
               this.stateOperator = ScopedProvider.reentrantCheck(this.stateOperator, local);
            }
         }
      }

      return (Operator) local;
   }

   /**
    * Returns a new DefaultViewStubBuilder on each call and uses no instance state.
    */
   public static ViewStubBuilder create() {
      return new DefaultViewStubBuilder();
   }
}
