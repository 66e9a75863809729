/*
 * Serializable wrapper around one Subscription2, printed as NotificationLite.Subscription[...]
 * with the wrapped value inside the brackets.
 */
package unnamed;

import java.io.Serializable;

public final class Subscription implements Serializable {
  public final Subscription2 subscription;

  public Subscription(Subscription2 subscription) {
    this.subscription = subscription;
  }

  @Override
  public final String toString() {
    return TextUtils2.newBuilder("NotificationLite.Subscription[").append(subscription).append("]").toString();
  }
}
