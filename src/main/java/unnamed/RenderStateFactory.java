/*
 * Fills a RecycledBuffer with playback parameters, reusing an instance from ObjectPools2.POOL when
 * one is available and allocating a new one otherwise.
 */
package unnamed;

public abstract class RenderStateFactory {

    public static final RecycledBuffer obtainPlaybackInfo(int width, int height, long timestamp, float[] samples, float[] pooledSamples, int orientation, int rotationDegrees, int stride, int flags, float zoom, float rotation, int orderVersion, boolean hasAudio, CaptureMode2 mode, boolean isKeyFrame) {

        RecycledBuffer playbackInfo = ObjectPools2.POOL.acquire();
        // A null from acquire means no pooled instance was available, and this fallback keeps the
        // result non-null.
        if (playbackInfo == null) {
            playbackInfo = new RecycledBuffer();
        }

        // Each argument overwrites its field, replacing values left from a reused buffer's earlier
        // use; both float arrays are stored by reference.
        playbackInfo.width = width;
        playbackInfo.height = height;
        playbackInfo.timestamp = timestamp;
        playbackInfo.samples = samples;
        playbackInfo.pooledSamples = pooledSamples;
        playbackInfo.orientation = orientation;
        playbackInfo.rotationDegrees = rotationDegrees;
        playbackInfo.stride = stride;
        playbackInfo.flags = flags;
        playbackInfo.zoom = zoom;
        // The rotation argument is stored in exposure, and orderVersion is stored in frameCount.
        playbackInfo.exposure = rotation;
        playbackInfo.frameCount = orderVersion;
        playbackInfo.hasAudio = hasAudio;
        playbackInfo.mode = mode;
        playbackInfo.isKeyFrame = isKeyFrame;
        return playbackInfo;
    }
}
