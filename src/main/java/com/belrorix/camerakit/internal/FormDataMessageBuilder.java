package com.belrorix.camerakit.internal;

/** The builder of {@link FormDataMessage}. */
public final class FormDataMessageBuilder extends j04 {
    public FormDataMessageBuilder() {
        super(FormDataMessage.getDefaultInstance());
    }
}
