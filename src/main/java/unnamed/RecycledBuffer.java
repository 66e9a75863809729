/*
 * Mutable frame record that starts in PREVIEW mode, with both sample arrays pointing at the pool's
 * shared empty array.
 */
package unnamed;

public final class RecycledBuffer {

    public CaptureMode2 mode;

    public int width;

    public int height;

    public int rotationDegrees;

    public float[] samples;

    public float[] pooledSamples;

    public float zoom;

    public float exposure;

    public boolean isKeyFrame;

    public int orientation;

    public long timestamp;

    public boolean hasAudio;

    public int stride;

    public int frameCount;

    public int flags;

    public RecycledBuffer() {
        this.mode = CaptureMode2.PREVIEW;
        this.samples = this.pooledSamples = ObjectPools2.EMPTY_FLOATS;
    }

    /**
     * Hands this instance to ObjectPools2.BUFFER_POOL; no field is reset here before the handover.
     */
    public final void release() {
        ObjectPools2.BUFFER_POOL.release(this);
    }
}
