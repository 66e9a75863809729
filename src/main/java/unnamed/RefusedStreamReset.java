/*
 * Resets each stream message it receives with ErrorCode.REFUSED_STREAM.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class RefusedStreamReset extends CameraListener {

    @Override
    public final void onMessage(StreamMessage stream) {
        stream.reset(ErrorCode.REFUSED_STREAM);
    }
}
