/*
 * Turns CountdownAction inputs and an enable flag into countdown outputs. getInputs returns a
 * consumer that passes each action to countdownState, a reusable PublishSubject3. getOutputs
 * returns the Observable2 held in the outputs Lazy2, which is built from a
 * CountdownOutputsInitializer bound to this manager. createCountdownResult keeps only true values
 * of enableCountdown, maps each one through toCountdownResult and then through a
 * CountdownResultMapper.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CountdownManager implements CountdownProcessor {
    public final MessageLiteExtension extension;
    public final Observable2<Boolean> enableCountdown;
    public final AbstractWrapper<CountdownAction> countdownState;
    public final ValueConsumer3<CountdownAction> inputListener;
    public final Lazy2<Observable2> outputs;

    public CountdownManager(MessageLiteExtension extension, QualifiedSchedulers schedulers, Observable2<Boolean> enableCountdown) {
        Intrinsics2.c(enableCountdown, "enableCountdown");
        this.extension = extension;
        this.enableCountdown = enableCountdown;
        this.countdownState = PublishSubject3.create().asReusable();
        // The lambda holds this manager, so every action given to getInputs() reaches this
        // instance's countdownState.
        this.inputListener = input -> forwardInput(this, (CountdownAction) input);
        this.outputs = Lazies.a(new CountdownOutputsInitializer(this));
    }

    public final Observable2 createCountdownResult(CountdownState $this$toCountdownResult) {
        // Only enabled values pass on to the result
        Observable2 results = enableCountdown.a((ObjectPredicate<? super Boolean>) CountdownManager::isEnabled)
                .s(enabled -> toCountdownResult(this, $this$toCountdownResult, (Boolean) enabled));
        return results.f(new CountdownResultMapper(null));
    }

    public static final ResultSource toCountdownResult(CountdownManager countdownManager, CountdownState $this$toCountdownResult, Boolean enabled) {
        Intrinsics2.c(countdownManager, "this$0");
        Intrinsics2.c($this$toCountdownResult, "$this_toCountdownResult");
        throw null;
    }

    public static final void forwardInput(CountdownManager countdownManager, CountdownAction input) {
        Intrinsics2.c(countdownManager, "this$0");
        countdownManager.countdownState.a(input);
    }

    @Override // com.belrorix.camerakit.internal.CountdownProcessor
    public final ValueConsumer3<CountdownAction> getInputs() {
        return inputListener;
    }

    @Override // com.belrorix.camerakit.internal.CountdownProcessor
    public final Observable2 getOutputs() {
        // The value comes from the Lazy2 created in the constructor and is cast to Observable2.
        Object value = outputs.getValue();
        Intrinsics2.b(value, "<get-outputs>(...)");
        return (Observable2) value;
    }

    public static final boolean isEnabled(Boolean enabled) {
        Intrinsics2.b(enabled, "enabled");
        return enabled;
    }
}
