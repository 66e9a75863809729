/*
 * The table is filled once at class load, so switches on RestoreMode keep working if the enum's
 * constant order changes; any constant not listed maps to 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    // Maps RestoreMode ordinals to switch case indices.
    public static final int[] $SwitchMap$unnamed$RestoreMode = new int[RestoreMode.values().length];

    static {
        $SwitchMap$unnamed$RestoreMode[RestoreMode.RESTORE_ALL.ordinal()] = 1;
        $SwitchMap$unnamed$RestoreMode[RestoreMode.RESTORE_ONLY_BUNDLED.ordinal()] = 2;
        $SwitchMap$unnamed$RestoreMode[RestoreMode.RESTORE_ONLY_DYNAMIC.ordinal()] = 3;
    }
}
