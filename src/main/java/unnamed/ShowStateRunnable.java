/*
 * Each run fetches the host's analytics module again and feeds it the shared OrganicSource
 * instance.
 */
package unnamed;

public final class ShowStateRunnable implements Task {
    public final ComponentFactory host;

    @Override
    public final void run() {
        this.host.analyticsModule.get().accept(OrganicSource.INSTANCE);
    }

    public ShowStateRunnable(ComponentFactory host) {
        this.host = host;
    }
}
