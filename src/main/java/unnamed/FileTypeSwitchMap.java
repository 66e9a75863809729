/*
 * Maps FileType ordinals to switch case numbers: REGULAR to 1, DIRECTORY to 2 and UNAVAILABLE to
 * 3.
 */
package unnamed;

public abstract class FileTypeSwitchMap {
    /**
     * The array is sized to every FileType constant, so any constant left unassigned reads as 0.
     */
    public static final int[] $SwitchMap$unnamed$FileType = new int[FileType.values().length];

    static {
        $SwitchMap$unnamed$FileType[FileType.REGULAR.ordinal()] = 1;
        $SwitchMap$unnamed$FileType[FileType.DIRECTORY.ordinal()] = 2;
        $SwitchMap$unnamed$FileType[FileType.UNAVAILABLE.ordinal()] = 3;
    }
}
