/*
 * Supplier that flushes the owner encoder's codec when invoked and returns the unit value as its
 * result.
 */
package unnamed;

public final class CacheFlushAction extends AbstractLambda implements ResultSupplier {
    public final MediaEncoderBase owner;

    @Override
    public final Object invoke() {
        this.owner.getCodec().flush();
        return UnitValue.INSTANCE;
    }

    public CacheFlushAction(MediaEncoderBase encoder) {
        super(0);
        this.owner = encoder;
    }
}
