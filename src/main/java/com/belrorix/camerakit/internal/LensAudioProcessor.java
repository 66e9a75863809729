/*
 * Joins an audio Source, external audio inputs and lens audio processors. lensHandle is a shared
 * completable that attaches the source to the connector while subscribed. createLensHandle, also
 * reached through invoke, gives a completable that subscribes lensHandle, records that
 * subscription in activeInput and emits the lens processor on inputs; disposing it emits
 * MetricsReporter.INSTANCE and resets activeInput. connectInput wires an external input through
 * the connector and may interrupt the lens input; closing the returned Closeable undoes that.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.IOException;
import unnamed.*;

public final class LensAudioProcessor implements Callback2, AudioProcessor {

    public final Source source;
    /**
     * Starts with MetricsReporter.INSTANCE, the same value resetInput emits when a lens processor
     * is detached.
     */
    public final EventStream inputs = Events.of(MetricsReporter.INSTANCE).share();
    /**
     * Holds the current lens input subscription; it starts as an empty disposable and is swapped
     * with Observables.replace.
     */
    public final DisposableHolder activeInput = new DisposableHolder(Observers.empty());
    public final DisposableHolder pendingInput = new DisposableHolder(Observers.empty());
    public final CompletableBase lensHandle;
    public final DefaultLensAudioProcessor connector;

    public LensAudioProcessor(Source source2) {
        this.source = source2;
        // attachSource runs when the shared completable is subscribed; "DefaultLensAudioProcessor"
        // names the share.
        this.lensHandle = Completables.shareNamed(CompletableBase.create((ResultCallback) marker -> attachSource(this, marker)), "DefaultLensAudioProcessor", 4);
        this.connector = new DefaultLensAudioProcessor(this);
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        Result2 disposable = (Result2) this.activeInput.current.get();
        // The DISPOSED sentinel is mapped to EmptyDisposable, the same mapping close applies, so
        // the equality check there compares like with like.
        Result2 activeInputDisposable = disposable == Observables.DISPOSED ? EmptyDisposable.INSTANCE : disposable;
        boolean isInputInterrupted;
        // A null or still-active lens input is left alone; otherwise it is disposed and recorded
        // as interrupted so close knows to resume it.
        if (activeInputDisposable == null || activeInputDisposable.isActive()) {
            isInputInterrupted = false;
        } else {
            activeInputDisposable.dispose();
            isInputInterrupted = true;
        }
        input.toString();
        Closeable inputCloseable = this.connector.connectInput(input);
        // The Closeable keeps the disposable seen here, so close resumes only if nothing replaced
        // it meanwhile.
        return new ConvertAudio(input, inputCloseable, isInputInterrupted, activeInputDisposable, this);
    }

    public static final void attachSource(LensAudioProcessor lensAudioProcessor, Marker marker) {
        Intrinsics2.checkNotNullParameter(lensAudioProcessor, "this$0");
        // The attachment returned by source.attach is wrapped and given to the emitter, tying its
        // release to the disposal of lensHandle's subscription.
        ActionDisposable wrap = NoOpCloseable.wrap(lensAudioProcessor.source.attach(lensAudioProcessor.connector));
        ((DisposableEmitter) marker).setDisposable(wrap);
    }

    public final CompletableBase createLensHandle(LensCoreAudioProcessor lensCoreAudioProcessor) {
        Intrinsics2.checkNotNullParameter(lensCoreAudioProcessor, "lensCoreAudioProcessor");
        return Completables.shareNamed(CompletableBase.create((ResultCallback) marker -> attachLensProcessor(this, lensCoreAudioProcessor, marker)), "DefaultLensAudioProcessor", 4);
    }

    @Override
    public final Object invoke(Object o) {
        return createLensHandle((LensCoreAudioProcessor) o);
    }

    public static final void attachLensProcessor(LensAudioProcessor lensAudioProcessor, LensCoreAudioProcessor lensCoreAudioProcessor, Marker marker) {
        Intrinsics2.checkNotNullParameter(lensAudioProcessor, "this$0");
        Intrinsics2.checkNotNullParameter(lensCoreAudioProcessor, "$lensCoreAudioProcessor");
        // Disposing the composite both runs resetInput and ends the lensHandle subscription, so
        // the lens input is torn down in one step.
        Result2[] disposables = new Result2[2];
        disposables[0] = Observers.fromAction(() -> resetInput(lensAudioProcessor));
        Result2 lensHandleDisposable = lensAudioProcessor.lensHandle.subscribe();
        // The lensHandle subscription is stored in activeInput before the processor is emitted, so
        // anything reacting to the emission already sees it as the active input.
        Observables.replace(lensAudioProcessor.activeInput.current, lensHandleDisposable);
        disposables[1] = lensHandleDisposable;
        CompositeDisposable compositeDisposable = new CompositeDisposable(disposables);
        DisposableEmitter disposableEmitter = (DisposableEmitter) marker;
        Observables.replace(disposableEmitter, compositeDisposable);
        lensAudioProcessor.inputs.emit(new PresentOptional(lensCoreAudioProcessor));
    }

    public static final void resetInput(LensAudioProcessor lensAudioProcessor) {
        Intrinsics2.checkNotNullParameter(lensAudioProcessor, "this$0");
        lensAudioProcessor.inputs.emit(MetricsReporter.INSTANCE);
        // activeInput is reset to EmptyDisposable instead of left holding the old subscription, so
        // a later connectInput sees no lens input to interrupt.
        Observables.replace(lensAudioProcessor.activeInput.current, EmptyDisposable.INSTANCE);
    }

    /**
     * Closeable returned by connectInput, holding the input, its connector handle and the
     * interruption state that close needs.
     */
    private static class ConvertAudio implements Closeable {
        private final Closeable inputCloseable;
        private final boolean isInputInterruptActive;
        private final AudioProcessor.Input input;
        private final Result2 activeInputDisposable;
        private final LensAudioProcessor this$0;

        private ConvertAudio(AudioProcessor.Input paramInput, Closeable paramCloseable, boolean isInputInterruptActive, Result2 activeInputDisposable, LensAudioProcessor lensAudioProcessor) {
            this.input = paramInput;
            this.inputCloseable = paramCloseable;
            this.isInputInterruptActive = isInputInterruptActive;
            this.activeInputDisposable = activeInputDisposable;
            this.this$0 = lensAudioProcessor;
        }

        @Override
        public void close() throws IOException {
            input.toString();
            // The external input is closed before any lens input is resumed, so the two are not
            // attached at once.
            inputCloseable.close();
            if (isInputInterruptActive) {
                Result2 disposableInstance = (Result2) this.this$0.activeInput.current.get();
                if (disposableInstance == Observables.DISPOSED) {
                    disposableInstance = EmptyDisposable.INSTANCE;
                }
                // Resume the lens input that was interrupted when this input connected.
                if (Intrinsics2.areEqual(activeInputDisposable, disposableInstance)) {
                    Observables.replace(this.this$0.activeInput.current, this.this$0.lensHandle.subscribe());
                }
            }
        }

    }
}
