/*
 * When run, disposes the lifecycle source first and then closes the lens image processor.
 */
package unnamed;

public final class CloseResourcesTask implements Task {

    public final LifecycleSource agentSession;
    public final LensImageProcessor agentComponent;

    public CloseResourcesTask(LifecycleSource agentSession, LensImageProcessor agentComponent) {
        this.agentSession = agentSession;
        this.agentComponent = agentComponent;
    }

    @Override public final void run() {
        agentSession.dispose();
        agentComponent.close();
    }
}
