/*
 * Builds the call-to-action hint view for lens collections. bindHint inflates the hint layout
 * through a scheduler scope and an inflater factory taken from the parent component, and hands
 * each inflated CtaHintView to createHintStream. Each view's stream passes the view to its
 * emitter, then a callback that sends the view CtaHintState(true).
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;

public abstract class LensCollectionsCtaHint extends ComponentHolder2 {
    public static final void emitShown(CtaHintView event) {
        event.accept(new CtaHintState(true));
    }

    /**
     * The parent component must be a CtaHintComponent and this object a FeatureComponentBuilder,
     * or a cast throws ClassCastException. The method returns this with viewProvider set.
     */
    public final FeatureComponentBuilder bindHint(ObservableBridge dataStream) {
        SchedulersProvider schedulers = ((CtaHintComponent) getParentComponent()).schedulersProvider;
        ProjectEntity project = ((CtaHintComponent) getParentComponent()).project;
        ExecutorCallsiteModule scope = ((Schedulers3) schedulers).create(project, "");
        int layoutId = R.layout.lenses_collections_cta_hint_view;
        Callback2 inflaterFactory = ((CtaHintComponent) getParentComponent()).asyncLayoutInflaterFactory;
        IntrinsicChecks.c(inflaterFactory, "asyncLayoutInflaterFactory");
        wd6 view = SchedulerScopes.subscribeIn(scope, dataStream.a(new LayoutInflationTransformer(layoutId, CtaHintView.class, true, inflaterFactory, null, false, false, false)).a(scope.scheduler()).s(event -> createHintStream((CtaHintView) event)).b(scope.scheduler()));
        ((FeatureComponentBuilder) this).viewProvider = view;
        return (FeatureComponentBuilder) this;
    }

    public static final void subscribeHint(CtaHintView event, db6 emitter) {
        // Any emitter that is not a v96 fails here with ClassCastException. The view is passed
        // before the callback.
        v96 subscriber = (v96) emitter;
        subscriber.a(event);
        subscriber.a(() -> emitShown(event));
    }

    public static final PushSource createHintStream(CtaHintView event) {
        return ObservableBridge.a((ld6) emitter -> {
            subscribeHint(event, emitter);
        });
    }
}
