/*
 * Posts each lens locking change to the host's events as a LENS_LOCKING_STATUS status with value
 * enabled or disabled.
 */
package unnamed;

public final class LensLockingStatusConsumer<T> implements ValueConsumer2<Boolean> {

  @Override
  public final void accept(Boolean locked) {
    // A null Boolean fails here when unboxed.
    String ifVariantEnabled = locked ? "enabled" : "disabled";

    host.events().post(new EventEnvelope(
            new StatusEvent("LENS_LOCKING_STATUS", ifVariantEnabled)));
  }

  public LensLockingStatusConsumer(LensHost host) {
    this.host = host;
  }

  public final LensHost host;
}
