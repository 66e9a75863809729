/*
 * Event source backed by a serialized publish subject: values passed to the input consumer go to
 * the subject's onNext. getOutputs returns the value of a Lazy2 built from an ActionEventMapper
 * that is given this instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ObservableOutputs implements EventSource2 {
    public final AbstractWrapper subject;
    public final ValueConsumer3 consumer;
    public final Lazy2 outputs;

    @Override
    public final ValueConsumer3 getInput() {
        return consumer;
    }

    @Override
    public final Observable2 getOutputs() {
        return (Observable2) outputs.getValue();
    }

    public ObservableOutputs() {
        AbstractWrapper publisher = PublishSubject3.create().toSerialized();
        this.subject = publisher;
        this.consumer = value -> publisher.onNext(value);
        this.outputs = Lazies.lazy(new ActionEventMapper(this));
    }
}
