/*
 * Derives an AuthState stream. Each lens from lensSource is mapped to the picker mode of its badge
 * config. That mode is combined with lifecycle-bound first and second signals, and the mode in the
 * resulting triple picks one of three AuthState singletons. start subscribes this chain under the
 * component's owner and returns the subscription handle.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AuthStateProvider implements Provider2 {
    public final AuthStateDependencies component;

    public AuthStateProvider(AuthStateDependencies dependencies) {
        this.component = dependencies;
    }

    public static final BadgeState unwrapLens(Context2 lens) {
        return lens.session().configs().observe(BadgeConfigKey.INSTANCE);
    }

    /**
     * Expects a StateValue whose value is a StateSupplier yielding a MediaPicker; any other shape
     * throws ClassCastException.
     */
    public static final PickerMode unwrapSession(StateHolder sessionWithState) {
        return ((MediaPicker) ((StateSupplier) ((StateValue) sessionWithState).value).get()).mode;
    }

    public static final AuthState toAuthState(Triple2 state) {
        PickerMode mode = (PickerMode) state.third;
        AuthState authState;
        // A null mode becomes -1, and an ordinal with no entry in the switch map reads as 0; both
        // reach the default branch and throw UnmatchedBranchException.
        switch (mode == null ? -1 : PickerModeSwitchMap.$SwitchMap$com$snap$camerakit$internal$PickerMode[mode.ordinal()]) {
            case 1:
            case 2:
                authState = FirstAuthState.INSTANCE;
                break;
            case 3:
            case 4:
            case 5:
                authState = SecondAuthState.INSTANCE;
                break;
            case 6:
                authState = ThirdAuthState.INSTANCE;
                break;
            default:
                throw new UnmatchedBranchException();
        }
        return authState;
    }

    @Override
    public final Releasable2 start() {
        MappedObservable lensLoadingState = this.component.lensSource.flatMap(lens -> unwrapLens((Context2) lens))
                .map(session -> unwrapSession((StateHolder) session));
        MappedObservable lifecycleEvents = this.component.lifecycle.events().ofType(LensLifecycleEvent.class);
        AuthStateDependencies component = this.component;
        Observable2 coreState = ZipHelper.combine(
                LifecycleBinding.bind(lifecycleEvents,
                        StateCombiner.combine(component.firstSignal, component.secondSignal).startWith(Boolean.FALSE)),
                lensLoadingState).map(state -> toAuthState((Triple2) state));
        // The owner must be an EmptyLensSource, otherwise this cast throws ClassCastException.
        EmptyLensSource emptyLensSource = (EmptyLensSource) this.component.owner;
        return coreState.subscribe(OwnedObserver.forOwner(emptyLensSource));
    }

    @Override
    public final Observable2 toObservable() {
        return ObservableHelper.asObservable(this);
    }
}
