/*
 * Receives MediaCodec frame-rendered callbacks and forwards each render timestamp to its
 * MediaComponent. Timestamps are ignored once the component holds a different listener. The
 * constructor registers this listener with a Handler created on the current thread's looper, so
 * callbacks arrive through that handler.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener, Handler.Callback {
    public final MediaComponent player;
    public final Handler handler;

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
        if (Util2.SDK_INT < 30) {
            Handler handler2 = this.handler;
            // Below SDK 30 the 64-bit timestamp is split into high and low ints and posted at the
            // front of the queue. handleMessage rebuilds it, so arg1 1 and arg2 2 give (1 << 32) |
            // 2.
            handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (j >> 32), (int) j));
            return;
        }
        notifyFrame(j);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        notifyFrame(Util2.toUnsignedLong(message.arg1) << 32 | Util2.toUnsignedLong(message.arg2));
        return true;
    }

    private void notifyFrame(long j) {
        MediaComponent mediaComponent = this.player;
        if (this == mediaComponent.frameRenderedListener) {
            // Long.MAX_VALUE marks the end of output, not a real frame.
            if (j == Long.MAX_VALUE) {
                mediaComponent.outputEndOfStream = true;
            } else {
                mediaComponent.processRenderedFrame(j);
            }
        }
    }

    public FrameRenderListener(MediaComponent mediaComponent, MediaCodec mediaCodec) {
        this.player = mediaComponent;
        this.handler = new Handler(this);
        mediaCodec.setOnFrameRenderedListener(this, this.handler);
    }
}
