/*
 * Function reference that passes a RemoteAssetDescriptor to the receiving AssetsProcessor's
 * processResult and returns UnitValue, so a void call fits a function interface.
 */
package unnamed;

public final class ResultProcessor extends FunctionReference implements ResultFunction {

    @Override
    public final Object apply(Object t) {
        RemoteAssetDescriptor val = (RemoteAssetDescriptor) t;
        ((AssetsProcessor) this.receiver).processResult(val);
        return UnitValue.INSTANCE;
    }

    public ResultProcessor(AssetsProcessor processor) {
        super(1, processor, AssetsProcessor.class, "processResult", "processResult(Lcom/belrorix/lenses/core/RemoteAssetsProcessor$RemoteAssetDescriptor;)V", 0);
    }
}
