/*
 * Forces the owner's lazy format subject to be evaluated, then releases the owner's encoder, and
 * returns the unit value.
 */
package unnamed;

public final class DisposeBlock extends AbstractLambda implements ResultSupplier {

    public final MediaEncoderBase owner;

    @Override
    public final Object invoke() {
        this.owner.formatSubjectLazy.getValue();
        Releasables.release(this.owner.encoder);
        return UnitValue.INSTANCE;
    }

    public DisposeBlock(MediaEncoderBase owner) {
        super(0);
        this.owner = owner;
    }
}
