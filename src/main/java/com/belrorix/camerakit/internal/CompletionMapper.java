/*
 * Singleton one-argument function that casts its argument to CompletionEvent, checks it and
 * returns the shared NeverObservable instance. The event's content is never read.
 */
package com.belrorix.camerakit.internal;

public final class CompletionMapper extends AbstractFunction implements kotlin.jvm.functions.Function1 {
    public static final CompletionMapper INSTANCE = new CompletionMapper();

    public CompletionMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a CompletionEvent fails here with ClassCastException.
        CompletionEvent event = (CompletionEvent) obj;
        KotlinChecks.checkParameterNotNull(event, "");
        return NeverObservable.instance;
    }
}
