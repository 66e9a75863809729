/*
 * Forwards device orientation changes to an emitter after passing each angle through the owner's
 * callbacks function.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {
  public final OrientationObservable owner;

  public final TypedObserver emitter;

  public OrientationListener(OrientationObservable owner, TypedObserver emitter, Context context) {
    super(context);
    this.owner = owner;
    this.emitter = emitter;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    final int it = ((Number) owner.callbacks.apply(orientation)).intValue();
    // Only non-negative mapped values are emitted; a negative result means nothing is sent for
    // that change.
    if (it >= 0) {
      emitter.onNext(it);
    }
  }
}
