/*
 * Builds a ButtonPresenter each time build is called, from the component the held builder returns,
 * this builder itself, and the ButtonStateStore that component's state provider supplies.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ButtonUseCaseBuilder implements Builder3 {

    public final ButtonUseCase buttonUseCase;

    public final Builder3 componentBuilder;

    public ButtonUseCaseBuilder(ButtonUseCase useCase, ButtonComponentBuilder builder) {
        Preconditions3.checkParameterNotNull(useCase, "buttonUseCase");
        this.buttonUseCase = useCase;
        this.componentBuilder = builder;
    }

    @Override
    public final Object build() {
        ButtonComponent component = (ButtonComponent) this.componentBuilder.build();
        // The component is cast to ButtonComponentImpl to reach its state provider, so any other
        // ButtonComponent type fails here with ClassCastException.
        return new ButtonPresenter(component, this, (ButtonStateStore) ((ButtonComponentImpl) component).buttonStateProvider.get());
    }
}
