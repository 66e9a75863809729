package com.belrorix.camerakit.internal;

/** The builder of {@link FormDataMessage}. */
public final class FormDataMessageBuilder extends GeneratedMessageBuilder {
    public FormDataMessageBuilder() {
        super(FormDataMessage.getDefaultInstance());
    }
}
