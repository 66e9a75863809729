/*
 * Builds two lookup tables that turn ClientInterfaceListener control and action constants into
 * small case numbers. Each table is indexed by enum ordinal, so it stays correct if the constants
 * are reordered.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.listener.ClientInterfaceListener;

/* Maps interface controls and actions to the case numbers used by switches over them. */
public abstract class InterfaceSwitchMaps {
    public static final int[] $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl;
    public static final int[] $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceAction;

    static {
        // Sized from values() so every ordinal is a valid index. Constants given no number keep 0.
        int[] controls = new int[ClientInterfaceListener.InterfaceControl.values().length];
        // The nine controls get 1 to 9 in the order listed. ALL is 9, so its ordinal indexes slot
        // 9.
        controls[ClientInterfaceListener.InterfaceControl.IMAGE_PICKER.ordinal()] = 1;
        controls[ClientInterfaceListener.InterfaceControl.REVERSE_CAMERA.ordinal()] = 2;
        controls[ClientInterfaceListener.InterfaceControl.PLAY_BUTTON.ordinal()] = 3;
        controls[ClientInterfaceListener.InterfaceControl.SNAP_BUTTON.ordinal()] = 4;
        controls[ClientInterfaceListener.InterfaceControl.TOGGLE_CAMERA_BUTTON.ordinal()] = 5;
        controls[ClientInterfaceListener.InterfaceControl.LENS_ATTACHMENT_BUTTON.ordinal()] = 6;
        controls[ClientInterfaceListener.InterfaceControl.MODAL.ordinal()] = 7;
        controls[ClientInterfaceListener.InterfaceControl.LINK_BITMOJI_CALL_TO_ACTION.ordinal()] = 8;
        controls[ClientInterfaceListener.InterfaceControl.ALL.ordinal()] = 9;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceControl = controls;
        // SHOW, HIDE and TRIGGER get 1, 2 and 3. Any constant the enum adds later stays 0.
        int[] actions = new int[ClientInterfaceListener.InterfaceAction.values().length];
        actions[ClientInterfaceListener.InterfaceAction.SHOW.ordinal()] = 1;
        actions[ClientInterfaceListener.InterfaceAction.HIDE.ordinal()] = 2;
        actions[ClientInterfaceListener.InterfaceAction.TRIGGER.ordinal()] = 3;
        $SwitchMap$com$dalmenix$sdk$listener$ClientInterfaceListener$InterfaceAction = actions;
    }
}
