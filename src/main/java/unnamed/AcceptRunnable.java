/*
 * Runs as a task that passes the shared Signal.INSTANCE to the owning RequestCallable's consumer.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AcceptRunnable implements Task {
  public final RequestCallable owner;

  public AcceptRunnable(RequestCallable owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.consumer.accept(Signal.INSTANCE);
  }
}
