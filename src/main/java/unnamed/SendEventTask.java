/*
 * Action that, when run, sends a new OpenEntryPoint to the event consumer of the controller's
 * storage.
 */
package unnamed;

public final class SendEventTask implements NoArgAction {
    public final ComponentFactory controller;

    @Override
    public final void run() {
        controller.storage.getEventConsumer().accept(new OpenEntryPoint());
    }

    public SendEventTask(ComponentFactory controller) {
        this.controller = controller;
    }
}
