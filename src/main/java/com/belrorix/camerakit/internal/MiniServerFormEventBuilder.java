package com.belrorix.camerakit.internal;

/** The builder of {@link MiniServerFormEvent}. */
public final class MiniServerFormEventBuilder extends j04 {
    public MiniServerFormEventBuilder() {
        super(MiniServerFormEvent.getDefaultInstance());
    }
}
