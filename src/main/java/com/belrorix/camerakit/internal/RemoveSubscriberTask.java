/*
 * Disposable whose run removes one subscriber from the owner's listeners collection; running it
 * again just repeats the removal request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RemoveSubscriberTask implements Disposable {
   public final Args owner;
   public final Subscription subscriber;

   public RemoveSubscriberTask(Args owner, Subscription subscriber) {
      this.owner = owner;
      this.subscriber = subscriber;
   }

   @Override
   public final void run() {
      this.owner.listeners.remove(this.subscriber);
   }
}
