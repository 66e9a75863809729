/*
 * Lookup table from each Direction ordinal to a case number, 1 for TOP_DOWN and 2 for BOTTOM_UP;
 * any other constant reads 0.
 */
package unnamed;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$Direction = new int[Direction.values().length];

    static {
        $SwitchMap$unnamed$Direction[Direction.TOP_DOWN.ordinal()] = 1;
        $SwitchMap$unnamed$Direction[Direction.BOTTOM_UP.ordinal()] = 2;
    }
}
