/*
 * Builds lookup tables that turn enum constants into small case numbers: code indexes an array
 * with a constant's ordinal and switches on the stored number. Each array is sized to its enum's
 * full constant count, so every ordinal is a valid index, and any constant left unassigned reads
 * as 0. Image picker modes map Originals to 1 and Faces to 2. Interface controls map seven
 * constants to 1 through 7. Interface actions map SHOW, HIDE and TRIGGER to 1, 2 and 3.
 */
package unnamed;

import com.dalmenix.sdk.domain.ClientInterfaceData;
import com.dalmenix.sdk.listener.ClientInterfaceListener;

public abstract class InterfaceEnumMaps {
    /**
     * This table is created in its declaration, so it exists before the static block writes into
     * it.
     */
    public static final int[] $SwitchMap$com$dalmenix$sdk$domain$ClientInterfaceData$ImagePickerMode = new int[ClientInterfaceData.ImagePickerMode.values().length];
    public static final int[] $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl;
    public static final int[] $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceAction;

    static {
        // The assignments have no guards, so a constant missing from its enum at run time stops
        // this class from initializing.
        $SwitchMap$com$dalmenix$sdk$domain$ClientInterfaceData$ImagePickerMode[ClientInterfaceData.ImagePickerMode.Originals.ordinal()] = 1;
        $SwitchMap$com$dalmenix$sdk$domain$ClientInterfaceData$ImagePickerMode[ClientInterfaceData.ImagePickerMode.Faces.ordinal()] = 2;
        // The control and action tables are allocated here, just before their entries are written.
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl = new int[ClientInterfaceListener.InterfaceControl.values().length];
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl[ClientInterfaceListener.InterfaceControl.IMAGE_PICKER.ordinal()] = 1;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl[ClientInterfaceListener.InterfaceControl.PLAY_BUTTON.ordinal()] = 2;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl[ClientInterfaceListener.InterfaceControl.SNAP_BUTTON.ordinal()] = 3;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl[ClientInterfaceListener.InterfaceControl.TOGGLE_CAMERA_BUTTON.ordinal()] = 4;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl[ClientInterfaceListener.InterfaceControl.LENS_ATTACHMENT_BUTTON.ordinal()] = 5;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl[ClientInterfaceListener.InterfaceControl.MODAL.ordinal()] = 6;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl[ClientInterfaceListener.InterfaceControl.LINK_BITMOJI_CALL_TO_ACTION.ordinal()] = 7;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceAction = new int[ClientInterfaceListener.InterfaceAction.values().length];
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceAction[ClientInterfaceListener.InterfaceAction.SHOW.ordinal()] = 1;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceAction[ClientInterfaceListener.InterfaceAction.HIDE.ordinal()] = 2;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceAction[ClientInterfaceListener.InterfaceAction.TRIGGER.ordinal()] = 3;
    }
}
