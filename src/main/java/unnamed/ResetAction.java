/*
 * Task that pushes a reset SettingsEvent into the owner's dependency event sink each time it runs.
 */
package unnamed;

public final class ResetAction implements Task {
    public final SettingsEventBinder owner;

    public ResetAction(SettingsEventBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.dependencies.eventSink.accept(SettingsEvent.reset());
    }
}
