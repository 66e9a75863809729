/*
 * Wraps the downstream and publisher c in a DelaySubscriptionMainSubscriber, then subscribes d
 * with that wrapper's inner subscriber.
 */
package com.belrorix.camerakit.internal;

public final class FlowableDelaySubscriptionOther extends AbstractFlowable {
  public final ReactivePublisher c;
  public final ReactivePublisher d;

  public FlowableDelaySubscriptionOther(ReactivePublisher c, AbstractFlowable d) {
    this.c = c;
    this.d = d;
  }

  @Override
  public final void b(ReactiveStreamsSubscriber s) {
    DelaySubscriptionMainSubscriber subscriber = new DelaySubscriptionMainSubscriber(s, c);
    // Handing over the subscription first means the downstream holds it before d is subscribed.
    s.a(subscriber);
    d.a(subscriber.d);
  }
}
