/*
 * Two-argument callback for a legal prompt outcome: it receives the result and a flag, reports a
 * metric only when the flag is true, then hands the result to the consumer in every case.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LegalPromptResultHandler extends ArityLambda implements BinaryFunction {
    public final DefaultLegalSource owner;
    public final Consumer consumer;

    public LegalPromptResultHandler(DefaultLegalSource owner, Consumer consumer) {
        super(2);
        this.owner = owner;
        this.consumer = consumer;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        LegalProcessor.Input.Result result = (LegalProcessor.Input.Result) obj;
        boolean booleanValue = (Boolean) obj2;
        KotlinChecks.checkParameterNotNull(result, "result");
        if (booleanValue) {
            // Elapsed time comes from the owner's clock in milliseconds; the metric's flag is true
            // only for an Accepted result.
            long elapsed = DefaultLegalSource.clockOf(this.owner).read(TimeUnit.MILLISECONDS);
            DefaultLegalSource.reporterOf(this.owner).report(MetricEvents.create(elapsed, "legal_prompt_interaction").withFlag(result instanceof LegalProcessor.Input.Result.Accepted));
        }
        this.consumer.accept(result);
        return UnitValue.INSTANCE;
    }
}
