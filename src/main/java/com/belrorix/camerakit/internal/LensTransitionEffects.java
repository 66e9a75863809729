/*
 * Wires the lens store's outputs into action handling when start is called. Store events pass
 * through mapToAction, where any non-ActionEvent throws and an ActionEvent becomes NoOpAction2.a.
 * The result is routed through the dispatcher, and isNotNoOp is used as the filter that feeds the
 * actions stream. Two subscriptions go into one CompositeDisposable, which start returns. One
 * pairs requests with actions for acceptAction. The other turns requests into effects and pushes
 * them to the store's consumer.
 */
package com.belrorix.camerakit.internal;
import com.belrorix.camerakit.common.Consumer;

import unnamed.*;

public final class LensTransitionEffects implements FeatureFactory {
  public final Observable2 actions;
  public final LensOutputs store;
  public final PromptSourceFactory dispatcher;
  public final QualifiedSchedulers scheduler;

  public LensTransitionEffects(Observable2 actions, LensOutputs store, PromptSourceFactory dispatcher,
                               QualifiedSchedulers scheduler) {
    this.actions = actions;
    this.store = store;
    this.dispatcher = dispatcher;
    this.scheduler = scheduler;
  }

  @Override
  public final Result2 start() {
    CompositeDisposable disposables = new CompositeDisposable();
    // mapToAction throws for any event that is not an ActionEvent, so such an event fails this
    // stream.
    Observable2 sharedStore = ((LensOutputsMediator) this.store).getOutputs()
            .n(event -> mapToAction((AbstractDefaultBase2) event));
    Observable2 mainActionObservable = sharedStore.a(this.dispatcher).f().k();
    Observable2 currentsAction = this.actions.a(
            mainActionObservable.a((Predicate) payload -> isNotNoOp((Action2) payload)));
    // Each pair's b element is the request and its c element the action; acceptAction hands the
    // action to the request.
    disposables.a(
            ZipHelper.a(currentsAction, mainActionObservable)
                    .a(this.scheduler.d())
                    .d((Consumer) pair -> acceptAction((Pair2) pair))
    );
    // The failure mapper always throws LensRuntimeException, so a failure reaching it never
    // produces a FailureState value.
    disposables.a(currentsAction.a(this.scheduler.d())
            .s(request -> getEffect((EffectRequest) request))
            .n(failure -> mapFailure((AbstractBase6) failure))
            .d(((LensOutputsMediator) this.store).getConsumer())
    );
    return disposables;
  }

  @Override
  public final Observable2 observe() {
    return LensSubscriptions.asObservable(this);
  }

  public static final void acceptAction(Pair2 pair) {
    EffectRequest request = (EffectRequest) pair.b;
    Action2 action = (Action2) pair.c;
    // Throws ClassCastException if the pair's elements are not an EffectRequest and an Action2.
    request.accept(action);
  }

  public static final BadgeState getEffect(EffectRequest req) {
    return req.a();
  }

  public static final FailureState mapFailure(AbstractBase6 failure) {
    throw new LensRuntimeException();
  }

  public static final Action2 mapToAction(AbstractDefaultBase2 event) {
    if (!(event instanceof ActionEvent)) {
      throw new LensRuntimeException();
    } else {
      return NoOpAction2.a;
    }
  }

  public static final boolean isNotNoOp(Action2 payload) {
    return !(payload instanceof NoOpAction2);
  }
}
