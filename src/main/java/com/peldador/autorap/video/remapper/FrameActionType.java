package com.peldador.autorap.video.remapper;

public enum FrameActionType {
    FRAMEACTION_UNKNOWN,            // invalid
    FRAMEACTION_SKIP,               // no-op
    FRAMEACTION_RENDER,             // decodes (and processes) the frame
    FRAMEACTION_REPEATLAST,         // encodes the previously processed frame
    FRAMEACTION_SEEK,               // seeks the source to the specified time
    FRAMEACTION_INSERTGAPFRAME,     // replaces input frame with gap video frame
    FRAMEACTION_BEGINSTACK,         // signals beginning of frame stacking
    FRAMEACTION_STACK,              // stacks the specified frame
    FRAMEACTION_ENDSTACK,           // signals end of frame stacking
    FRAMEACTION_POPSTACK,           // signals adjusting of stack before length of stack rendered
}
