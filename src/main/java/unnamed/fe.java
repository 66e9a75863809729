package unnamed;

/** An output buffer of a subtitle decoder; released back to that decoder. */
public final class fe extends DecoderOutputBuffer {
    public final ee owner;

    public fe(ee owner) {
        this.owner = owner;
    }

    @Override
    public void c() {
        owner.releaseOutputBuffer(this);
    }
}
