/*
 * Singleton ValueCallback whose consumer is the shared EmptyConsumer2 instance, so open-lens
 * events sent here go to that instance.
 */
package unnamed;

public final class DefaultLensSource2 implements ValueCallback {
    public static final DefaultLensSource2 INSTANCE = new DefaultLensSource2();

    @Override // unnamed.ValueCallback
    public final Consumer2<OpenLensEvent> getConsumer() {
        return EmptyConsumer2.INSTANCE;
    }
}
