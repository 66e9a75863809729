/*
 * Shared singleton scale built with the value 1f and the flag true.
 */
package unnamed;

public final class UnitScale extends ScaleBase {

  public static final UnitScale INSTANCE = new UnitScale();

  public UnitScale() {
    super(1f, true);
  }
}
