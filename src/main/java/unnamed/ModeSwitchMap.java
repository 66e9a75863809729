/*
 * Sized from values() so every constant has a slot: ORIGINALS maps to 1, FACES to 2, and every
 * other constant stays 0.
 */
package unnamed;

// Ordinal lookup table for switches over MediaCategory.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MediaCategory = new int[MediaCategory.values().length];

    static {
        $SwitchMap$unnamed$MediaCategory[MediaCategory.ORIGINALS.ordinal()] = 1;
        $SwitchMap$unnamed$MediaCategory[MediaCategory.FACES.ordinal()] = 2;
    }
}
