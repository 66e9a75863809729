/*
 * Turns lens effects and control-state changes into show and hide commands for on-screen controls,
 * ending in the controller's events sink. createSubscription builds the chain: sessions go through
 * resolveEffects, the resulting lens events through attachAppearance, and state changes through
 * mapControlState; the pieces are then chained with sendReset as a callback and the controller's
 * scheduler given twice. The Disposable from the final call is returned to the caller.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ExternalControlsSync implements Provider2 {
    public final ExternalControls controller;

    public ExternalControlsSync(ExternalControls controls) {
        this.controller = controls;
    }

    @Override
    public final Disposable createSubscription() {
        Observable effects = this.controller.sessions.s(session -> resolveEffects((Context2) session));
        ExternalControls controls = this.controller;
        Observable appearance = effects.s(event -> attachAppearance(controls, (LensEvent) event));
        Observable stateChanges = this.controller.controlState.changes();
        ExternalControls controls2 = this.controller;
        Observable merged = appearance.b(stateChanges.s(state -> mapControlState(controls2, (ControlsState) state)));
        ExternalControls controls3 = this.controller;

        return merged.a(() -> sendReset(controls3)).a(this.controller.schedulers.scheduler()).c(this.controller.schedulers.scheduler()).d(this.controller.events);
    }

    public static final ObservableSource attachAppearance(ExternalControls controls, LensEvent event) {
        ObservableSource result;

        Intrinsics.checkNotNullParameter(controls, "");
        // The event must be a TracedEvent holding a ControlAppearance, or these casts throw
        // ClassCastException; an appearance that is neither shown nor hidden yields no command.
        TracedEvent traced = (TracedEvent) event;
        ControlAppearance appearance = (ControlAppearance) traced.value;
        if (appearance instanceof AppearanceShown) {
            result = traced.traced("AttachExternalControlAppearanceToSnappables").wrap(Observable.d(new ShowControl(SnappableControl.INSTANCE)));
        } else if (appearance instanceof AppearanceHidden) {
            result = traced.traced("AttachExternalControlAppearanceToSnappables").wrap(Observable.d(new HideControl(SnappableControl.INSTANCE)));
        } else {
            result = ObservableEmpty.INSTANCE;
        }
        return result;
    }

    @Override
    public final Observable asObservable() {
        return ObservableHelper.asObservable(this);
    }

    public static final void sendReset(ExternalControls controls) {
        Intrinsics.checkNotNullParameter(controls, "");
        // Sends the hide command straight to the events sink rather than through the chain built
        // in createSubscription.
        controls.events.accept(new HideControl(ExtraControl.INSTANCE));
    }

    public static final ObservableSource mapControlState(ExternalControls controls, ControlsState state) {
        ObservableSource result;

        Intrinsics.checkNotNullParameter(controls, "");
        // Example: ControlsShown yields two commands, showing the primary and then the secondary
        // control; each extra-control state yields one command, and any other state yields none.
        if (state instanceof ControlsShown) {
            result = Observable.a(new ShowControl(PrimaryControl.INSTANCE), new ShowControl(SecondaryControl.INSTANCE));
        } else if (state instanceof ControlsHidden) {
            result = Observable.a(new HideControl(PrimaryControl.INSTANCE), new HideControl(SecondaryControl.INSTANCE));
        } else if (state instanceof ExtraControlShown) {
            result = Observable.d(new ShowControl(ExtraControl.INSTANCE));
        } else if (state instanceof ExtraControlHidden) {
            result = Observable.d(new HideControl(ExtraControl.INSTANCE));
        } else {
            result = ObservableEmpty.INSTANCE;
        }
        return result;
    }

    public static final ObservableSource resolveEffects(Context2 session) {
        // Each session's lens-core effects pass through EffectsFilter before attachAppearance
        // receives them.
        return session.lensCore().effects().a(EffectsFilter.INSTANCE);
    }
}
