package com.belrorix.camerakit.internal;

public final class CompletionMapper extends AbstractFunction implements Callback2 {
    public static final CompletionMapper INSTANCE = new CompletionMapper();

    public CompletionMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CompletionEvent event = (CompletionEvent) obj;
        KotlinChecks.checkNotNullParameter(event, "");
        return NeverObservable.instance;
    }
}
