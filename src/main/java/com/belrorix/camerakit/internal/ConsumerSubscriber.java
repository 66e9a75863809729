/*
 * On each subscription it creates an IsUnreadSingle, adds it to the owning registry and hands it
 * to the subscriber. It also ties an UnsubscribeAction for that single to the subscriber's
 * disposal.
 */
package com.belrorix.camerakit.internal;

public final class ConsumerSubscriber implements ld6 {
  public final SubscriberRegistry owner;

  @Override
  public final void a(db6 subscriber) {
    IsUnreadSingle isUnreadSingle = new IsUnreadSingle();
    v96 observer = (v96) subscriber;
    if (!observer.s()) {
      AtomicDisposableHelper.b(observer, RunnableDisposables.b(new UnsubscribeAction(this.owner, isUnreadSingle)));
      this.owner.subscribers.add(isUnreadSingle);
    }
    // Checked again because the subscriber may have been disposed during registration.
    if (!observer.s()) {
      observer.a(isUnreadSingle);
    }
  }

  public ConsumerSubscriber(SubscriberRegistry registry) {
    this.owner = registry;
  }
}
