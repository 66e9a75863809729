/*
 * Provider whose get builds one of four FavoriteActionComponent objects, chosen by the id fixed at
 * construction and using dependencies from the shared component. Id 0 builds through
 * FavoriteActionFactory from the four use case inputs, 1 builds a FavoriteActionController, 2 a
 * HideWhenTransformer wrapped by CarouselViewTransformer, and 3 a scheduler set scoped to the
 * feature. Any other id throws AssertionError.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ModuleProvider implements ExceptionTracker {
    public final FavoriteActionComponentImpl component;
    public final int id;

    public ModuleProvider(FavoriteActionComponentImpl component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The nested checks reach id 3 innermost and id 0 last, and each branch returns before the
        // code for a lower id runs.
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // An unknown id is reported only when get is called, not when the provider
                        // is constructed.
                        throw new AssertionError(this.id);
                    }
                    FavoriteActionComponentImpl component = this.component;
                    // Both lookups cast cameraComponent to CameraComponentModule2, so any other
                    // component type fails here with ClassCastException.
                    TooltipTracker favoriteActionAttributor = ((CameraComponentModule2) component.cameraComponent).getCameraComponentLifecycle();
                    SchedulersProvider schedulers = ((CameraComponentModule2) component.cameraComponent).getSurfaceProvider();
                    Intrinsics2.checkParameterNotNull(favoriteActionAttributor, "attributedFeature");
                    Intrinsics2.checkParameterNotNull(schedulers, "schedulersProvider");
                    return ((Schedulers3) schedulers).forFeature(favoriteActionAttributor, "FavoriteActionComponent");
                }
                FavoriteActionComponentImpl component = this.component;
                Observable2 cameraLifecycle = ((CameraComponentModule2) component.cameraComponent).getCameraLifecycle();
                Observable2 lensesPicker = component.hideWhen;
                // Dependencies are read from the component's providers on each call, and this
                // provider keeps no result of its own between calls.
                Clock qualifiedSchedulers = (Clock) component.qualifiedSchedulersProvider.get();
                Intrinsics2.checkParameterNotNull(cameraLifecycle, "cameraLifecycle");
                Intrinsics2.checkParameterNotNull(lensesPicker, "hideWhen");
                Intrinsics2.checkParameterNotNull(qualifiedSchedulers, "qualifiedSchedulers");
                return CarouselViewTransformer.wrap(new HideWhenTransformer(lensesPicker, cameraLifecycle, qualifiedSchedulers));
            }
            FavoriteActionComponentImpl component = this.component;
            FavoriteActionUseCase controller = (FavoriteActionUseCase) component.useCaseProvider.get();
            PromptSourceFactory render = (PromptSourceFactory) component.viewModelTransformerProvider.get();
            Observable2 view = component.viewProvider;
            Clock qualifiedSchedulers2 = (Clock) component.qualifiedSchedulersProvider.get();
            Intrinsics2.checkParameterNotNull(controller, "useCase");
            Intrinsics2.checkParameterNotNull(render, "viewModelTransformer");
            Intrinsics2.checkParameterNotNull(view, "viewProvider");
            Intrinsics2.checkParameterNotNull(qualifiedSchedulers2, "qualifiedSchedulers");
            return new FavoriteActionController(controller, render, view, qualifiedSchedulers2);
        }
        FavoriteActionComponentImpl component = this.component;
        return FavoriteActionFactory.create(component.firstUseCaseInput, component.secondUseCaseInput, component.thirdUseCaseInput, component.fourthUseCaseInput);
    }
}
