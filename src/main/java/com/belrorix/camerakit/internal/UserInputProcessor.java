/*
 * Links user input and presenter updates to the Context2 values emitted by inputStream.
 * connectInput handles contexts one after another through concatMap, subscribing to the given
 * input for each. Every user event registers that user's listener, if it has one, with the
 * context's presenter and emits Unit. This runs until the context's filter state becomes an
 * ArTarget or a TurnedOffFilterState. asDisposable instead attaches this processor to its source
 * once per presenter update of each context.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.UserProcessor;

import java.io.Closeable;
import unnamed.*;

public final class UserInputProcessor implements UserProcessor, Provider2 {
    public final Source source;
    public final Observable2 inputStream;

    public UserInputProcessor(Source source, Observable2 inputStream) {
        this.source = source;
        this.inputStream = inputStream;
    }

    public static final EventStream subscribeUser(UserProcessor.Input input, Context2 context) {
        Intrinsics2.checkNotNullParameter(input, "$input");
        return Observable2.create((SubscriptionListener) emitter -> {
            onSubscribeInput(input, context, emitter);
        }).takeUntil(context.filters().states().filter((Predicate) state -> {
            return isFilterApplied((FilterState) state);
        }));
    }

    public static final EventStream attachOnUpdates(UserInputProcessor processor, Context2 context) {
        Intrinsics2.checkNotNullParameter(processor, "");
        // Each presenter update leads to one attachSource call; the update value itself is not
        // used.
        return context.presenter().updates().concatMap(update -> attachSource(processor, (PresenterUpdate) update));
    }

    public static final EventStream attachSource(UserInputProcessor processor, PresenterUpdate update) {
        Intrinsics2.checkNotNullParameter(processor, "");
        return Observable2.create((SubscriptionListener) emitter -> {
            onSubscribeSource(processor, emitter);
        });
    }

    public static final void onSubscribeInput(UserProcessor.Input input, Context2 context, Emitter emitter) {
        Intrinsics2.checkNotNullParameter(input, "$input");
        // The input's Closeable becomes the emitter's disposable, so disposing the stream
        // unsubscribes from the input.
        Result6 result = Subscriber2.fromCloseable(input.subscribeTo(user -> onUser(emitter, context, user)));
        ((CreateEmitter) emitter).setDisposable(result);
    }

    public static final void onUser(Emitter emitter, Context2 context, UserProcessor.Input.User user) {
        CreateEmitter createEmitter = (CreateEmitter) emitter;
        // Events that arrive after disposal are ignored, so a finished stream never adds listeners
        // to the presenter.
        if (!createEmitter.isDisposed()) {
            Intrinsics2.checkNotNullExpressionValue(user, "user");
            AbstractHolder6 listener = UserListeners.listenerOf(user);
            // A user without a listener still produces a Unit emission.
            if (listener != null) {
                context.presenter().add(listener);
            }
            createEmitter.onNext(Unit2.INSTANCE);
        }
    }

    public static final void onSubscribeSource(UserInputProcessor processor, Emitter emitter) {
        Intrinsics2.checkNotNullParameter(processor, "");
        // The Closeable returned by attach becomes the disposable, so disposing the stream
        // detaches the processor from the source.
        Result6 result = Subscriber2.fromCloseable(processor.source.attach(processor));
        ((CreateEmitter) emitter).setDisposable(result);
    }

    public static final boolean isFilterApplied(FilterState state) {
        return state instanceof ArTarget || state instanceof TurnedOffFilterState;
    }

    @Override
    public final Closeable connectInput(UserProcessor.Input input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        // The returned Closeable wraps the subscription to the whole context pipeline.
        return Subscriber2.toCloseable(this.inputStream.concatMap(context -> subscribeUser(input, (Context2) context)).subscribe());
    }

    @Override
    public final Result2 asDisposable() {
        return this.inputStream.concatMap(context -> attachOnUpdates(this, (Context2) context)).subscribe();
    }

    @Override
    public final Observable2 asObservable() {
        return ObservableHelper.asObservable(this);
    }
}
