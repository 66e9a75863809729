/*
 * Builder that wires an input subject and a shared output stream around a processor taken from the
 * supplied component. Callers push input through getInputConsumer and observe getOutputProvider.
 * build applies the scheduler to the processor and builds its outputs provider. It returns a
 * BuiltProcessor holding the outputs, their emitter and this builder.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProcessorBuilder2 implements ProcessorBuilder, Builder2 {

    public final Supplier component;
    public final PublishSubject3 inputSubject;
    public final ValueConsumer3 inputConsumer;

    public final PublishSubject3 outputSubject;
    public final LazyObservable outputProvider;

    /**
     * Defaults to EmptyStream unless setScheduler is called before build.
     */
    public Observable2 scheduler = EmptyStream.INSTANCE;

    public ProcessorBuilder2(ProcessorSupplier component) {
        this.component = component;
        this.inputSubject = PublishSubject3.create();
        this.outputSubject = PublishSubject3.create();
        // Values given to the input consumer go straight to onNext on the input subject.
        this.inputConsumer = inputSubject::onNext;
        // share lets several observers use a single subscription to the output subject.
        this.outputProvider = outputSubject.asObservable().share().toLazyObservable();
    }

    @Override
    public final Builder3 setScheduler(LazyObservable scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    @Override
    public final Observable2 getOutputProvider() {
        return outputProvider;
    }

    @Override
    public final ValueConsumer3 getInputConsumer() {
        return inputConsumer;
    }

    @Override
    public final Object build() {
        OutputsProvider outputsProvider = (OutputsProvider) ((OutputsProviderBuilder)
                ((Processor) component.get()).withScheduler(scheduler)
        ).build();
        Observable2 outputs = outputsProvider.observe();
        Builder2 outputsEmitter = (Builder2) ((OutputsComponent) outputsProvider).emitterProvider.get();
        return new BuiltProcessor(outputs, outputsEmitter, this);
    }
}
