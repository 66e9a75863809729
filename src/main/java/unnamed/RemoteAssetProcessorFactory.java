/*
 * A constructor reference that turns a remote asset descriptor into a new RemoteAssetProcessor on
 * each apply; the superclass receives the referenced class, the constructor name and its
 * signature.
 */
package unnamed;

public final class RemoteAssetProcessorFactory extends FunctionReferenceBase implements ResultFunction {
    public static final RemoteAssetProcessorFactory INSTANCE = new RemoteAssetProcessorFactory();

    @Override
    public final Object apply(Object o) {
        RemoteAssetDescriptor descriptor = (RemoteAssetDescriptor) o;
        return new RemoteAssetProcessor(descriptor);
    }

    public RemoteAssetProcessorFactory() {
        super(1, RemoteAssetProcessor.class, "<init>", "<init>(Lcom/belrorix/lenses/core/RemoteAssetsProcessor$RemoteAssetDescriptor;)V", 0);
    }
}
