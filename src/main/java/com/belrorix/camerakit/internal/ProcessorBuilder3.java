/*
 * Collects schedulers, a consumer, an event buffer and a configuration stream, then passes itself
 * to a new ConsumerProcessor on build; the static accessors read those fields from a given
 * builder.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import unnamed.*;

public final class ProcessorBuilder3 implements Builder2 {
    public final QualifiedSchedulers schedulers;
    public final Consumer consumer;
    public final EventBuffer buffer;
    /**
     * The only mutable field; it holds NoOpObservable.INSTANCE until setObservable replaces it.
     */
    public Observable2 configuration;

    public ProcessorBuilder3(DefaultQualifiedSchedulers schedulers, Consumer consumer) {
        this.schedulers = schedulers;
        this.consumer = consumer;
        this.configuration = NoOpObservable.INSTANCE;
        // One buffer per builder, not per build call.
        this.buffer = new EventBuffer();
    }

    public static final Consumer consumerOf(ProcessorBuilder3 builder) {
        return builder.consumer;
    }

    public static final EventBuffer bufferOf(ProcessorBuilder3 builder) {
        return builder.buffer;
    }

    public static final QualifiedSchedulers schedulersOf(ProcessorBuilder3 builder) {
        return builder.schedulers;
    }

    public static final Observable2 configurationOf(ProcessorBuilder3 builder) {
        return builder.configuration;
    }

    @Override
    public Builder3 setObservable(RefCountingObservable configuration) {
        this.configuration = configuration;
        return this;
    }

    @Override
    public Object build() {
        // Each call makes a new processor over this same builder.
        return new ConsumerProcessor(this);
    }

}
