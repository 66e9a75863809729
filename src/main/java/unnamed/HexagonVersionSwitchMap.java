/*
 * Maps each library version constant's ordinal to a switch case number, from 1 to 4 in the order
 * listed, so that switches can index this table.
 */
package unnamed;

import com.snapcv.fastdnn.HexagonNNLibraryVersion;

public abstract class HexagonVersionSwitchMap {

    /**
     * Sized by the enum's constant count; any constant not assigned below keeps 0.
     */
    public static final int[] $SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion =
            new int[HexagonNNLibraryVersion.values().length];

    static {
        $SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion[HexagonNNLibraryVersion.V60.ordinal()] = 1;
        $SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion[HexagonNNLibraryVersion.V65.ordinal()] = 2;
        $SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion[HexagonNNLibraryVersion.V66.ordinal()] = 3;
        $SwitchMap$com$snapcv$fastdnn$HexagonNNLibraryVersion[HexagonNNLibraryVersion.NotSupported.ordinal()] = 4;
    }

}
