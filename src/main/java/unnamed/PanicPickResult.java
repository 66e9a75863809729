/*
 * Factory whose create always returns one PickResult, built from an INTERNAL status carrying a
 * fixed panic description and the given cause.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PanicPickResult extends Factory3 {

  public final Throwable cause;
  public final PickResult panicResult;

  public PanicPickResult(Throwable t) {
    this.cause = t;
    // Built once in the constructor, so create hands back the same object on every call and never
    // rebuilds it.
    this.panicResult = PickResult.b(ConfigHeader.INTERNAL.withDescription("Panic! This is a bug!").withCause(cause));
  }

  @Override
  public final PickResult create() {
    return panicResult;
  }

  @Override
  public final String toString() {
    return new ToStringHelper(PanicPickResult.class.getSimpleName())
        .add("panicPickResult", panicResult)
        .toString();
  }
}
