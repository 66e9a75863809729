/*
 * Connects a lens processor to five input processors and to a camera view-state flow, then applies
 * lenses, clears them and reports lens events. Each connectInput overload subscribes to its
 * processor stream, wraps the caller's input in a matching ConnectInput adapter, adds the
 * subscription to the shared compositeDisposable and returns a Closeable over it. apply finds the
 * lens's group repository, queries it for the lens and hands the result to applyLens. applyLens
 * reports success when a view state shows the lens with the same launch data, and otherwise
 * launches it through launchFirstLens, which writes the launch data store and sends a
 * LensPlacement. clear runs notifyClearResult on a view state, and observe merges applied,
 * first-frame and idle events from lensCore. Once compositeDisposable is disposed, apply and clear
 * answer false and observe returns a Closeable that does nothing.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.SafeRenderAreaProcessor;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.List;
import unnamed.*;

public final class DefaultLensProcessor extends LensProcessorBase implements LensesComponent.Processor {

  public final Observable2 audioProcessor;
  public final Observable2 userProcessor;
  public final Observable2 locationProcessor;
  public final Observable2 safeRenderAreaProcessor;
  public final Observable2 mediaProcessor;
  public final Function12 groupLensRepositoryProvider;
  /**
   * Used only by appliedEvents and firstFrameEvents, which look up the lens named by an incoming
   * event here.
   */
  public final QueryExecutor mainLensRepository;
  public final Observable2 lensCore;
  public final CameraUseCase cameraUseCase;
  /**
   * Shared between isLensApplied, which reads launch data by lens id, and launchFirstLens, which
   * writes it; both cast it to DefaultLaunchDataStore.
   */
  public final LaunchDataStore launchDataStore;
  public final CompositeDisposable compositeDisposable;
  public final Function12 lensRegistry;
  public final NoArgFunction lensApplier;
  /**
   * Created in the constructor and added to compositeDisposable; apply routes each group query
   * subscription through it, so disposing the processor also ends pending applies.
   */
  public final DisposableHolder lensSubscription;

  /**
   * Builds the apply outcome from one InternalLens taken from lenses. appliedObservable runs each
   * ViewState through isLensApplied and keeps only true results, while clearObservable's handler
   * runs launchFirstLens on a ViewState; the returned signal is built by linking the two.
   */
  public static final ConfigMarker2 applyLens(DefaultLensProcessor processor, LensId lensIdentifier,
      LensesComponent.Lens.LaunchData launchData, boolean reset, List lenses) {
    Preconditions3.c(processor, "this$0");
    Preconditions3.c(lensIdentifier, "$lensIdentifier");
    Preconditions3.c(launchData, "$launchData");
    Preconditions3.b(lenses, "lenses");
    final InternalLens firstLens = (InternalLens) CollectionHelper.c(lenses);
    Observable2 appliedObservable =
        processor.cameraUseCase.c().n(value -> {
      return isLensApplied(firstLens, processor, lensIdentifier, launchData, reset,
          (ViewState) value);
    }).f().a((ObjectPredicate) value -> {
      return isApplied((Boolean) value);
    });
    ValueListener clearObservable =
        processor.cameraUseCase.c().b(1L)
            .b((ValueConsumer3) value -> {
      launchFirstLens(processor, firstLens, lensIdentifier, launchData, reset, (ViewState) value);
    });
    AppliedSignal subscription = appliedObservable.a(new ValueListenerAdapter(clearObservable));
    return new AppliedSignalAdapter(subscription);
  }

  /**
   * Unlike the other overloads, the subscription is wrapped in a CloseableSubscription with a
   * descriptor naming this method and its close action before it is registered.
   */
  @Override public final Closeable connectInput(AudioProcessor.Input input) {
    Preconditions3.c(input, "input");
    CallbackObserver2 observer = (CallbackObserver2) audioProcessor.s(value -> {
      return audioInputEvents(input, (AudioProcessor) value);
    }).l();
    Closeable closeable = NoOpCloseable.a;
    CloseDescriptor descriptor = new CloseDescriptor("AudioProcessor#connectInput", "close", false);
    // The wrapped subscription, not the raw observer, goes into compositeDisposable and into the
    // returned Closeable, so both close paths act on the same object.
    CloseableSubscription subscription = new CloseableSubscription(observer, descriptor);
    CompositeDisposable compositeDisposable = this.compositeDisposable;
    Preconditions3.d(compositeDisposable, "compositeDisposable");
    // Registering in the shared composite means disposing the processor also ends this input; the
    // returned Closeable can end it earlier.
    compositeDisposable.a(subscription);
    return NoOpCloseable.a(subscription);
  }

  /**
   * True only when the view state is tagged with the first lens's id and the stored launch data for
   * this id matches the requested data. The casts need a NonBlankString id and
   * a DefaultLaunchDataStore; other types throw ClassCastException.
   */
  public static final Boolean isLensApplied(InternalLens firstLens, DefaultLensProcessor processor,
                                            LensId lensIdentifier,
                                            LensesComponent.Lens.LaunchData launchData, boolean reset, ViewState viewState) {
    DefaultLaunchDataStore store;
    NonBlankString nonBlankString;
    boolean applied;
    Preconditions3.c(firstLens, "$firstLens");
    Preconditions3.c(processor, "this$0");
    Preconditions3.c(lensIdentifier, "$lensIdentifier");
    Preconditions3.c(launchData, "$launchData");
    // Example: a view state tagged with some other lens id gives false here without reading the
    // launch data store.
    if (viewState instanceof LensTagged && Preconditions3.a(((LensTagged) viewState).lensId, firstLens.a)) {
      LaunchDataStore launchDataStore = processor.launchDataStore;
      nonBlankString = (NonBlankString) lensIdentifier;
      store = (DefaultLaunchDataStore) launchDataStore;
      // Reset is handled by launchFirstLens, which asks for a reapply of the placement.
      if (Preconditions3.a(store.c.get(nonBlankString.value), launchData)) {
        applied = true;
      } else {
        applied = false;
      }
    } else {
      applied = false;
    }
    return applied;
  }

  @Override public final Closeable connectInput(LocationProcessor.Input input) {
    Preconditions3.c(input, "input");
    Releasable2 subscription = locationProcessor.s(value -> {
      return locationInputEvents(input, (LocationProcessor) value);
    }).l();
    CompositeDisposable compositeDisposable = this.compositeDisposable;
    Preconditions3.d(compositeDisposable, "compositeDisposable");
    compositeDisposable.a(subscription);
    return NoOpCloseable.a(subscription);
  }

  @Override public final Closeable connectInput(MediaProcessor.Input input) {
    Preconditions3.c(input, "input");
    Releasable2 subscription = mediaProcessor.s(value -> {
      return mediaInputEvents(input, (MediaProcessor) value);
    }).l();
    CompositeDisposable compositeDisposable = this.compositeDisposable;
    Preconditions3.d(compositeDisposable, "compositeDisposable");
    compositeDisposable.a(subscription);
    return NoOpCloseable.a(subscription);
  }

  /**
   * Registers firstLens with lensRegistry, records launchData for the lens id, then sends a
   * LensPlacement for firstLens.a through cameraUseCase.
   */
  public static final void launchFirstLens(DefaultLensProcessor processor, InternalLens firstLens,
      LensId lensIdentifier,
      LensesComponent.Lens.LaunchData launchData, boolean reset, ViewState viewState) {
    Preconditions3.c(processor, "this$0");
    Preconditions3.c(firstLens, "$firstLens");
    Preconditions3.c(lensIdentifier, "$lensIdentifier");
    Preconditions3.c(launchData, "$launchData");
    processor.lensRegistry.a(firstLens);
    LaunchDataStore launchDataStore = processor.launchDataStore;
    NonBlankString nonBlankString = (NonBlankString) lensIdentifier;
    DefaultLaunchDataStore store = (DefaultLaunchDataStore) launchDataStore;
    // put returns what was stored for this id before, so alreadyLaunched compares the earlier
    // launch data with the new launchData.
    boolean alreadyLaunched = Preconditions3.a(store.c.put(nonBlankString.value, launchData), launchData);
    ValueConsumer3 consumer = processor.cameraUseCase.b();
    // Example: same launch data and reset false gives reapply false; new launch data or reset true
    // gives reapply true.
    boolean reapply = !alreadyLaunched || reset;
    consumer.accept(new LensPlacement(firstLens.a, reapply, "DefaultLensProcessor", 12));
  }

  @Override public final Closeable connectInput(SafeRenderAreaProcessor.Input input) {
    Preconditions3.c(input, "input");
    Releasable2 subscription = safeRenderAreaProcessor.s(value -> {
      return safeRenderAreaInputEvents(input, (SafeRenderAreaProcessor) value);
    }).l();
    CompositeDisposable compositeDisposable = this.compositeDisposable;
    Preconditions3.d(compositeDisposable, "compositeDisposable");
    compositeDisposable.a(subscription);
    return NoOpCloseable.a(subscription);
  }

  @Override public final Closeable connectInput(UserProcessor.Input input) {
    Preconditions3.c(input, "input");
    Releasable2 subscription = userProcessor.s(value -> {
      return userInputEvents(input, (UserProcessor) value);
    }).l();
    CompositeDisposable compositeDisposable = this.compositeDisposable;
    Preconditions3.d(compositeDisposable, "compositeDisposable");
    compositeDisposable.a(subscription);
    return NoOpCloseable.a(subscription);
  }

  /**
   * Like the four methods after it, wraps the input and its processor in an adapter and passes it
   * to ZipHelper.a with a null second argument.
   */
  public static final BadgeState audioInputEvents(AudioProcessor.Input input, AudioProcessor processor) {
    Preconditions3.c(input, "$input");
    return ZipHelper.a(new AudioConnectInput(input, processor), null);
  }

  public static final BadgeState userInputEvents(UserProcessor.Input input, UserProcessor processor) {
    Preconditions3.c(input, "$input");
    return ZipHelper.a(new UserConnectInput(input, processor), null);
  }

  public static final BadgeState locationInputEvents(LocationProcessor.Input input,
      LocationProcessor processor) {
    Preconditions3.c(input, "$input");
    return ZipHelper.a(new LocationConnectInput(input, processor), null);
  }

  public static final BadgeState safeRenderAreaInputEvents(SafeRenderAreaProcessor.Input input,
      SafeRenderAreaProcessor processor) {
    Preconditions3.c(input, "$input");
    return ZipHelper.a(new SafeRenderAreaConnectInput(input, processor), null);
  }

  public static final BadgeState mediaInputEvents(MediaProcessor.Input input,
      MediaProcessor processor) {
    Preconditions3.c(input, "$input");
    return ZipHelper.a(new MediaConnectInput(input, processor), null);
  }

  /**
   * Looks up the lens for the event's id in mainLensRepository and maps it to an Applied event.
   */
  public static final BadgeState appliedEvents(DefaultLensProcessor processor, FiltersInitiated event) {
    Preconditions3.c(processor, "this$0");
    return LensSelectors.fetchLens(processor.mainLensRepository, event.a)
        .c(value -> {
      return appliedEvent((InternalLens) value);
    });
  }

  /**
   * Same lookup as appliedEvents, but maps the lens to a FirstFrameProcessed event.
   */
  public static final BadgeState firstFrameEvents(DefaultLensProcessor processor, FrameProcessed event) {
    Preconditions3.c(processor, "this$0");
    return LensSelectors.fetchLens(processor.mainLensRepository, event.a)
        .c(value -> {
      return firstFrameEvent((InternalLens) value);
    });
  }

  /**
   * imageProcessor and compositeDisposable also go to LensProcessorBase; every other argument is
   * kept in a field of the same name.
   */
  public DefaultLensProcessor(Observable2 imageProcessor,
      Observable2 audioProcessor,
      Observable2 userProcessor,
      Observable2 locationProcessor,
      Observable2 safeRenderAreaProcessor,
      Observable2 mediaProcessor,
      Function12 groupLensRepositoryProvider,
      QueryExecutor mainLensRepository,
      Observable2 lensCore,
      CameraUseCase cameraUseCase,
      LaunchDataStore launchDataStore,
      CompositeDisposable compositeDisposable,
      LensRegistryFunction lensRegistry,
      LensApplierFunction lensApplier) {
    super(imageProcessor, compositeDisposable);
    Preconditions3.c(imageProcessor, "imageProcessor");
    Preconditions3.c(audioProcessor, "audioProcessor");
    Preconditions3.c(userProcessor, "userProcessor");
    Preconditions3.c(locationProcessor, "locationProcessor");
    Preconditions3.c(safeRenderAreaProcessor, "safeRenderAreaProcessor");
    Preconditions3.c(mediaProcessor, "mediaProcessor");
    Preconditions3.c(groupLensRepositoryProvider, "groupLensRepositoryProvider");
    Preconditions3.c(mainLensRepository, "mainLensRepository");
    Preconditions3.c(lensCore, "lensCore");
    Preconditions3.c(cameraUseCase, "cameraUseCase");
    Preconditions3.c(launchDataStore, "launchDataStore");
    this.audioProcessor = audioProcessor;
    this.userProcessor = userProcessor;
    this.locationProcessor = locationProcessor;
    this.safeRenderAreaProcessor = safeRenderAreaProcessor;
    this.mediaProcessor = mediaProcessor;
    this.groupLensRepositoryProvider = groupLensRepositoryProvider;
    this.mainLensRepository = mainLensRepository;
    this.lensCore = lensCore;
    this.cameraUseCase = cameraUseCase;
    this.launchDataStore = launchDataStore;
    this.compositeDisposable = compositeDisposable;
    this.lensRegistry = lensRegistry;
    this.lensApplier = lensApplier;
    // Adding the holder to compositeDisposable ties apply's query subscriptions to the processor's
    // lifetime.
    DisposableHolder subscription = new DisposableHolder();
    compositeDisposable.a(subscription);
    lensSubscription = subscription;
  }

  public static final BadgeState appliedEvent(InternalLens firstLens) {
    Preconditions3.b(firstLens, "lens");
    LensInfo lensInfo = LensConverter.toLensInfo(firstLens);
    return Observable2.d(new LensesComponent.Processor.Event.Applied(lensInfo));
  }

  /**
   * Combines three event streams from the context: FiltersInitiated becomes Applied,
   * FrameProcessed becomes FirstFrameProcessed, and ArTarget becomes Idle.
   */
  public static final BadgeState observeEvents(DefaultLensProcessor processor, Context2 lx) {
    Preconditions3.c(processor, "this$0");
    return Observable2.a(lx.f().e().b(
        FiltersInitiated.class).s(value -> {
      return appliedEvents(processor, (FiltersInitiated) value);
    }), lx.f().e().b(
        FrameProcessed.class).s(value -> {
      return firstFrameEvents(processor, (FrameProcessed) value);
    }), lx.f().e().b(
        ArTarget.class).n(value -> {
      return idleEvent((ArTarget) value);
    }));
  }

  public static final LensesComponent.Processor.Event.Idle idleEvent(ArTarget arTarget) {
    return LensesComponent.Processor.Event.Idle.a;
  }

  public static final void acceptResult(Consumer callback, Boolean applied) {
    Preconditions3.c(callback, "$callback");
    callback.accept(applied);
  }

  /**
   * Example: a LensTagged or AbstractLensSession view state triggers lensApplier and a
   * ClearLensCommand, and the callback gets true; any other view state sends nothing and gets
   * false.
   */
  public static final void notifyClearResult(DefaultLensProcessor processor, Consumer callback,
      ViewState viewState) {
    Preconditions3.c(processor, "this$0");
    Preconditions3.c(callback, "$callback");
    Boolean applied;
    if (viewState instanceof AbstractLensSession ? true : viewState instanceof LensTagged) {
      processor.lensApplier.e();
      processor.cameraUseCase.b().accept(new ClearLensCommand(0, 0, "DefaultLensProcessor", 11));
      applied = Boolean.TRUE;
    } else {
      applied = Boolean.FALSE;
    }
    callback.accept(applied);
  }

  /**
   * Ends a failed apply by reporting false to the caller's callback instead of propagating the
   * error.
   */
  public static final void onApplyFailure(LensesComponent.Lens lens, Consumer callback,
      Throwable e) {
    Preconditions3.c(lens, "$lens");
    Preconditions3.c(callback, "$callback");
    Preconditions3.e(lens, "Failure while applying ");
    LogHelper.b("DefaultLensProcessor");
    callback.accept(Boolean.FALSE);
  }

  public static final boolean isApplied(Boolean applied) {
    Preconditions3.b(applied, "applied");
    return applied;
  }

  public static final boolean hasLenses(List lenses) {
    Preconditions3.b(lenses, "lenses");
    return !lenses.isEmpty();
  }

  public static final BadgeState firstFrameEvent(InternalLens firstLens) {
    Preconditions3.b(firstLens, "lens");
    LensInfo lensInfo = LensConverter.toLensInfo(firstLens);
    return Observable2.d(new LensesComponent.Processor.Event.FirstFrameProcessed(lensInfo));
  }

  public static final void noop() {
  }

  @Override public final void apply(LensesComponent.Lens lens, Consumer callback) {
    LensesComponent.Processor.DefaultImpls.c(this, lens, callback);
  }

  @Override
  public final void apply(LensesComponent.Lens lens, LensesComponent.Lens.LaunchData launchData,
      Consumer callback) {
    LensesComponent.Processor.DefaultImpls.d(this, lens, launchData, callback);
  }

  /**
   * The callback receives false whenever the processor is disposed, the id is not a NonBlankString
   * or the group has no repository; otherwise the query subscription delivers the result later.
   */
  @Override public final void apply(LensesComponent.Lens lens,
      LensesComponent.Lens.LaunchData launchData, boolean reset, Consumer callback) {
    Preconditions3.c(lens, "lens");
    Preconditions3.c(launchData, "launchData");
    Preconditions3.c(callback, "callback");
    // After disposal no query is started, and control falls through to the final false.
    if (!this.compositeDisposable.isDisposed()) {
      LensId lensId = LensValues.fromObject(lens.getId());

      if (lensId instanceof NonBlankString) {
        QueryExecutor queryExecutor =
            (QueryExecutor) this.groupLensRepositoryProvider.a(lens.getGroupId());
        // A null repository makes the whole conditional expression null, which sends false at
        // once; otherwise the subscription is held in lensSubscription.
        if ((queryExecutor == null ? null : Boolean.valueOf(
            this.lensSubscription.a(queryExecutor.query(new GroupLensesQuery(
                (NonBlankString) lensId)).a((ObjectPredicate) value -> {
      // hasLenses drops empty query results, so applyLens only ever sees a non-empty list.
      return hasLenses((List) value);
    }).a(1L).d(value -> {
      return applyLens(this, lensId, launchData, reset, (List) value);
    }).b(Boolean.FALSE).a((ValueConsumer3) value -> {
      acceptResult(callback, (Boolean) value);
    }, value -> {
      onApplyFailure(lens, callback, (Throwable) value);
    })))) == null) {
          callback.accept(Boolean.FALSE);
        }
        // Returning here skips the final false, because the subscription or the null branch has
        // already arranged the callback.
        return;
      }
    }
    callback.accept(Boolean.FALSE);
  }

  @Override
  public final void clear(Consumer callback) {
    Preconditions3.c(callback, "callback");
    if (this.compositeDisposable.isDisposed()) {
      callback.accept(Boolean.FALSE);
      return;
    }
    // The subscription goes into compositeDisposable, so a clear still pending when the processor
    // is disposed is ended along with it.
    this.compositeDisposable.a(
        this.cameraUseCase.c().b(1L).b((ValueConsumer3) value -> {
      notifyClearResult(this, callback, (ViewState) value);
    }).l());
  }

  @Override
  public final Closeable observe(Consumer onEvent) {
    Preconditions3.c(onEvent, "onEvent");
    if (this.compositeDisposable.isDisposed()) {
      // After disposal no stream is subscribed, and the caller gets a Closeable that does nothing.
      return DefaultLensProcessor::noop;
    }
    Releasable2 subscription =
        lensCore.s(value -> {
      return observeEvents(this, (Context2) value);
    }).f(LensesComponent.Processor.Event.Idle.a).f().d(
        (ValueConsumer3) value -> {
      onEvent.accept(value);
    });
    // The subscription is tied to compositeDisposable, so it ends either when the processor is
    // disposed or when the caller closes the result.
    return NoOpCloseable.a(DisposableUtils.a(this.compositeDisposable, subscription));
  }
}
