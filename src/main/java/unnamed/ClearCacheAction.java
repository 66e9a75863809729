/*
 * A Task that, when run, clears the media codec held by the encoder of its owning
 * AsyncModeComponents.
 */
package unnamed;

import java.util.Arrays;

public final class ClearCacheAction implements Task {
    public final AsyncModeComponents owner;

    public ClearCacheAction(AsyncModeComponents components) {
        this.owner = components;
    }

    @Override // unnamed.Task
    public final void run() {
        // The codec is fetched through getCodec each time run is called.
        MediaCodecWrapper2 mediaCodecWrapper2 = this.owner.encoder.getCodec();
        Arrays.copyOf(new Object[0], 0);
        mediaCodecWrapper2.mediaCodec.clear();
    }
}
