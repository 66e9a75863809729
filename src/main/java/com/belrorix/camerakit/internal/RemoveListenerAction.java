/*
 * After checking the subscriber's thread, removes every holder whose key equals the given
 * PlayerStateListener from the media player's listener list.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.*;

public final class RemoveListenerAction extends AbstractFunction implements UnaryFunction {
    public final PlayerStateListener listener;

    @Override
    public final Object invoke(Object argument) {
        Subscriber subscriber = (Subscriber) argument;
        Preconditions3.checkNotNullParameter(subscriber, "");
        PlayerStateListener listener = this.listener;
        subscriber.checkThread();
        MediaPlayerImpl mediaPlayerImpl = subscriber.player;
        // The CopyOnWriteArrayList iterator walks a snapshot, so removing inside the loop does not
        // throw and every match is reached.
        for (KeyWrapper holder : (CopyOnWriteArrayList<KeyWrapper>) mediaPlayerImpl.listeners) {
            if (holder.key.equals(listener)) {
                // Each matching holder is flagged cacheable before it leaves the list.
                holder.cacheable = true;
                mediaPlayerImpl.listeners.remove(holder);
            }
        }
        return Unit2.INSTANCE;
    }

    public RemoveListenerAction(PlayerStateListener playerStateListener) {
        super(1);
        this.listener = playerStateListener;
    }
}
