/*
 * Action that, when run, hands the stored request to the static
 * CompositeConfigurationProvider.loadProvider.
 */
package unnamed;

public final class CallbackRunnable2 implements Action2 {

    public final CompositeConfigurationProvider handler;
    public final Provider2 request;

    @Override
    public final void run() {
        CompositeConfigurationProvider.loadProvider(this.request);
    }

    public CallbackRunnable2(CompositeConfigurationProvider handler, Provider2 request) {
        this.handler = handler;
        this.request = request;
    }
}
