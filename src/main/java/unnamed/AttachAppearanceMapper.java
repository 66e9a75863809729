/*
 * Maps a Consumable that wraps an event to an appearance stream. A HideLensRequest or a ShowEvent2
 * attaches a single hide or show appearance under the child named
 * "AttachExternalControlAppearanceToSnappables". Any other event yields the empty observable.
 */
package unnamed;

public final class AttachAppearanceMapper<T, R> implements ThrowingFunction {
    public final SettingsEventBinder dependency;

    @Override
    public Object apply(Object value) {
        Consumable ex = (Consumable) value;
        SourcePair e = (SourcePair) ex.value;
        // Hide is tested first and show second, and every other event type falls through to the
        // empty result.
        return (e instanceof HideLensRequest) ? ex.child("AttachExternalControlAppearanceToSnappables").
                attach(Observable2.just(AppearanceSources.hideAppearance())) :
                (e instanceof ShowEvent2 ?
                        ex.child("AttachExternalControlAppearanceToSnappables").attach(Observable2.just(AppearanceSources.showAppearance())) :
                        Preconditions2.just(EmptyObservable2.EMPTY));
    }

    public AttachAppearanceMapper(SettingsEventBinder settingsPresenter) {
        this.dependency = settingsPresenter;
    }
}
