/*
 * Pauses playback when Android broadcasts that audio output is about to become noisy. onReceive
 * only posts this runnable to the handler, so the pause runs on the handler's thread.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver implements Runnable {
    public final ConnectionMonitor owner;
    public final Handler handler;
    public final NoisyAudioListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }

    }

    @Override
    public final void run() {
        // Posted work can run after the receiver is unregistered, so the flag is checked again
        // here; listener must be a PlayerNoisyListener or the cast throws.
        if (owner.receiverRegistered) {
            ((PlayerNoisyListener) listener).player.setPlaying(false);
        }

    }

    public AudioBecomingNoisyReceiver(ConnectionMonitor owner, Handler handler, NoisyAudioListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }
}
