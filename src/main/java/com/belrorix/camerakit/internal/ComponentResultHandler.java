/*
 * Shared two-argument function that takes a component and a result, turns an empty result into
 * EmptyResultInput, pushes that to the inputs of the object the component's cameraProvider
 * supplies, and returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class ComponentResultHandler extends KotlinLambda implements BiFunction2 {
    public static final ComponentResultHandler INSTANCE = new ComponentResultHandler();

    public ComponentResultHandler() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyResultInput input;
        ResultComponent component = (ResultComponent) obj;
        ComponentResult result = (ComponentResult) obj2;
        Intrinsics2.checkNotNullParameter(component, "component");
        Intrinsics2.checkNotNullParameter(result, "result");
        if (result instanceof EmptyComponentResult) {
            input = EmptyResultInput.INSTANCE;
        } else {
            // Only EmptyComponentResult is handled; any other result throws before the provider is
            // read.
            throw new UnhandledCaseException();
        }
        ((CountdownManager) ((InputTarget) ((ComponentProvider7) component).cameraProvider.get())).getInputs().accept(input);
        return Unit2.INSTANCE;
    }
}
