package com.dalmenix.sdk.listener;

/** Receives the lens's requests to change the client interface. */
public interface ClientInterfaceListener {
    /** The controls of the client interface. */
    enum InterfaceControl {
        IMAGE_PICKER,
        REVERSE_CAMERA,
        PLAY_BUTTON,
        SNAP_BUTTON,
        TOGGLE_CAMERA_BUTTON,
        LENS_ATTACHMENT_BUTTON,
        MODAL,
        LINK_BITMOJI_CALL_TO_ACTION,
        ALL
    }

    /** What is done to a control. */
    enum InterfaceAction {
        SHOW,
        HIDE,
        TRIGGER
    }
}
