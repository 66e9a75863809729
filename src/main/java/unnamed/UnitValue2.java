/*
 * Shared singleton of ValueBase that adds no state of its own.
 */
package unnamed;

public final class UnitValue2 extends ValueBase {
  public static final UnitValue2 INSTANCE = new UnitValue2();
}
