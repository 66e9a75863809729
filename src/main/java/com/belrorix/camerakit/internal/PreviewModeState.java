/*
 * Singleton mode state built from the two names PREVIEW and PREVIEW_NO_FACE, with 0 passed as
 * ModeState's int argument.
 */
package com.belrorix.camerakit.internal;

public final class PreviewModeState extends ModeState {
    public static final PreviewModeState INSTANCE = new PreviewModeState();

    public PreviewModeState() {
        super(ImmutableLists.of(new String[]{"PREVIEW", "PREVIEW_NO_FACE"}), 0);
    }
}
