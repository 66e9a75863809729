/*
 * Runs as a callback that releases the codec output buffer at the stored index, passing false as
 * the second argument, and returns the shared unit value.
 */
package unnamed;

public final class ClickHandler extends AbstractLambda implements ResultSupplier {
    public final MediaEncoderBase.CodecCallback owner;
    public final int index;

    public ClickHandler(MediaEncoderBase.CodecCallback callback, int index) {
        super(0);
        this.owner = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        owner.mediaEncoder.getCodec().releaseOutputBuffer(this.index, false);
        return UnitValue.INSTANCE;
    }
}
